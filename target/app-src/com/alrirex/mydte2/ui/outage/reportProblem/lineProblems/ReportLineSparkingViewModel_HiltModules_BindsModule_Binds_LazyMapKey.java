package com.alrirex.mydte2.ui.outage.reportProblem.lineProblems;

public final class ReportLineSparkingViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static ReportLineSparkingViewModel keepFieldType;

  /**
   * Map key text; it must equal the view model's fully qualified class name.
   */
  public static String lazyClassKeyName = "com.alrirex.mydte2.ui.outage.reportProblem.lineProblems.ReportLineSparkingViewModel";
}
