package com.alrirex.mydte2.ui.outage.reportProblem.outage;

/**
 * Holds the class name as text so the map key does not force loading the class.
 */
public final class ReportOutageConfirmationViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * The fully qualified class name for the bound type.
   */
  public static String lazyClassKeyName = "com.alrirex.mydte2.ui.outage.reportProblem.outage.ReportOutageConfirmationViewModel";

  /**
   * Dummy field for convenient referencing of bound type in Java.
   */
  static ReportOutageConfirmationViewModel keepFieldType;
}
