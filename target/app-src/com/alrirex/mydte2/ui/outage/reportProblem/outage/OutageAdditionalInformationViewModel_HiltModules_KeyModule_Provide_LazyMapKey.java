package com.alrirex.mydte2.ui.outage.reportProblem.outage;

/**
 * Must match the binds key's class name so both entries share one key.
 */
public final class OutageAdditionalInformationViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * The fully qualified class name for the bound type.
   */
  public static String lazyClassKeyName = "com.alrirex.mydte2.ui.outage.reportProblem.outage.OutageAdditionalInformationViewModel";

  /**
   * Dummy field for convenient referencing of bound type in Java.
   */
  static OutageAdditionalInformationViewModel keepFieldType;
}
