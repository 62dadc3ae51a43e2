package com.alrirex.mydte2.ui.outage.reportProblem.lineProblems;

/**
 * Same class name as the binds key, so both map entries land on one key.
 */
public final class ReportWireExposedViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * The fully qualified class name for the bound type.
   */
  public static String lazyClassKeyName = "com.alrirex.mydte2.ui.outage.reportProblem.lineProblems.ReportWireExposedViewModel";

  /**
   * Dummy field for convenient referencing of bound type in Java.
   */
  static ReportWireExposedViewModel keepFieldType;
}
