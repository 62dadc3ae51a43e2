package com.alrirex.mydte2.ui.outage.reportProblem.lineProblems;

public final class ReportLinePeelingViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Keeps the view model type referenced. lazyClassKeyName must equal its qualified class name.
   */
  static ReportLinePeelingViewModel keepFieldType;

  public static String lazyClassKeyName = "com.alrirex.mydte2.ui.outage.reportProblem.lineProblems.ReportLinePeelingViewModel";
}
