package com.alrirex.mydte2.ui.outage.reportProblem.lineProblems;

public final class ReportLinePeelingViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static ReportLinePeelingViewModel keepFieldType;

  /**
   * Map key text; it must equal the view model's fully qualified class name.
   */
  public static String lazyClassKeyName = "com.alrirex.mydte2.ui.outage.reportProblem.lineProblems.ReportLinePeelingViewModel";
}
