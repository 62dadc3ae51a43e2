package com.alrirex.mydte2.ui.outage.reportProblem.outage;

import dagger.internal.Factory;

public final class ReportOutageConfirmationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Always the one shared instance; the factory keeps no state between calls.
   */
  public static ReportOutageConfirmationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ReportOutageConfirmationViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Initialised on first access only, giving lazy, thread-safe creation through Java class
   * initialisation.
   */
  private static final class InstanceHolder {
    static final ReportOutageConfirmationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReportOutageConfirmationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
