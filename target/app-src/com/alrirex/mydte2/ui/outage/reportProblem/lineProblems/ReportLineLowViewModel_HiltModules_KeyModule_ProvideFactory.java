package com.alrirex.mydte2.ui.outage.reportProblem.lineProblems;

import dagger.internal.Factory;

/**
 * Stateless, so every create() returns one shared instance.
 */
public final class ReportLineLowViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ReportLineLowViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ReportLineLowViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * This holder class delays building the instance until create() first runs.
   */
  private static final class InstanceHolder {
    static final ReportLineLowViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReportLineLowViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
