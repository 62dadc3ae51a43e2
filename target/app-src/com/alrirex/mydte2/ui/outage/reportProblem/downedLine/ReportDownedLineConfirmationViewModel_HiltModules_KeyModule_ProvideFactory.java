package com.alrirex.mydte2.ui.outage.reportProblem.downedLine;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the key string. It holds no state, so one shared instance serves every caller.
 */
public final class ReportDownedLineConfirmationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ReportDownedLineConfirmationViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if provide() returns null. The literal return value means that cannot happen here.
    return Preconditions.checkNotNullFromProvides(ReportDownedLineConfirmationViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays creating INSTANCE until create() first runs, and JVM class
   * initialisation makes that thread-safe.
   */
  private static final class InstanceHolder {
    private static final ReportDownedLineConfirmationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReportDownedLineConfirmationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
