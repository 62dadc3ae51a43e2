package com.alrirex.mydte2.ui.outage.reportProblem.lineProblems;

import dagger.internal.Factory;

/**
 * Stateless, so every create() returns one shared instance.
 */
public final class ReportDownedLineConfirmationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the true flag that KeyModule returns.
    return provide();
  }

  public static ReportDownedLineConfirmationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ReportDownedLineConfirmationViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * This holder class delays building the instance until create() first runs.
   */
  private static final class InstanceHolder {
    static final ReportDownedLineConfirmationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReportDownedLineConfirmationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
