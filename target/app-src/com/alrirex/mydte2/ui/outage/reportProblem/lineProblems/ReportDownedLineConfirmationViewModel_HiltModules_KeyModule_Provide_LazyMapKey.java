package com.alrirex.mydte2.ui.outage.reportProblem.lineProblems;

public final class ReportDownedLineConfirmationViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Keeps the view model type referenced. lazyClassKeyName must equal its qualified class name.
   */
  static ReportDownedLineConfirmationViewModel keepFieldType;

  public static String lazyClassKeyName = "com.alrirex.mydte2.ui.outage.reportProblem.lineProblems.ReportDownedLineConfirmationViewModel";
}
