package com.alrirex.mydte2.ui.outage.reportProblem.downedLine;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns the constant key string. It is stateless, so create() always hands back the same
 * instance.
 */
public final class ReportDownedPowerLineViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ReportDownedPowerLineViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The null check throws if provide() ever returns null. A literal return means it never does.
    return Preconditions.checkNotNullFromProvides(ReportDownedPowerLineViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder idiom creates INSTANCE lazily on the first create(), made thread-safe by class
   * initialisation.
   */
  private static final class InstanceHolder {
    private static final ReportDownedPowerLineViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReportDownedPowerLineViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
