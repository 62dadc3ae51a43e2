package com.alrirex.mydte2.ui.outage.reportProblem.lineProblems;

public final class ReportLineLowViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Keeps the view model type referenced. lazyClassKeyName must equal its qualified class name.
   */
  static ReportLineLowViewModel keepFieldType;

  public static String lazyClassKeyName = "com.alrirex.mydte2.ui.outage.reportProblem.lineProblems.ReportLineLowViewModel";
}
