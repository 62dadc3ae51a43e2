package com.alrirex.mydte2.ui.outage.reportProblem.lineProblems;

import dagger.internal.Factory;

/**
 * Factory for the constant true that marks the peeling view model key in the Hilt key map.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ReportLinePeelingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the constant true from the key module.
    return provide();
  }

  public static ReportLinePeelingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ReportLinePeelingViewModel_HiltModules.KeyModule.provide();
  }

  // Holder builds the single shared instance on first create(); class initialization runs once,
  // even with concurrent callers.
  private static final class InstanceHolder {
    static final ReportLinePeelingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReportLinePeelingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
