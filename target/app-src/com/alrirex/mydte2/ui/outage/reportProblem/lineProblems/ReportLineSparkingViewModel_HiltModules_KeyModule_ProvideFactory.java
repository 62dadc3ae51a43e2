package com.alrirex.mydte2.ui.outage.reportProblem.lineProblems;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ReportLineSparkingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the constant true from the key module.
    return provide();
  }

  public static ReportLineSparkingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ReportLineSparkingViewModel_HiltModules.KeyModule.provide();
  }

  // Holder builds the single shared instance on first create(); class initialization runs once,
  // even with concurrent callers.
  private static final class InstanceHolder {
    static final ReportLineSparkingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReportLineSparkingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
