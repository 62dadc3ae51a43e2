package com.alrirex.mydte2.ui.outage.reportProblem.lineProblems;

import dagger.internal.Factory;

public final class ReportWireExposedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Always returns the same shared instance; the factory has no state, so sharing it is harmless.
   */
  public static ReportWireExposedViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ReportWireExposedViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * This holder is initialised only on the first create() call, which makes the instance lazy and
   * thread-safe under Java class initialisation.
   */
  private static final class InstanceHolder {
    static final ReportWireExposedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReportWireExposedViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
