package com.alrirex.mydte2.ui.outage.reportProblem.lineProblems;

/**
 * Holds the class name as text so the map key does not force loading the class itself.
 */
public final class ReportWireExposedViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * The fully qualified class name for the bound type.
   */
  public static String lazyClassKeyName = "com.alrirex.mydte2.ui.outage.reportProblem.lineProblems.ReportWireExposedViewModel";

  /**
   * Dummy field for convenient referencing of bound type in Java.
   */
  static ReportWireExposedViewModel keepFieldType;
}
