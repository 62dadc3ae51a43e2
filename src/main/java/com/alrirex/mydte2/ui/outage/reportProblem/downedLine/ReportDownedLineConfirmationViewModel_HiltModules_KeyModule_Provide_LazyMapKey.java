/*
 * Holds ReportDownedLineConfirmationViewModel's qualified class name as a string, beside a static
 * field of that type.
 */
package com.alrirex.mydte2.ui.outage.reportProblem.downedLine;

public final class ReportDownedLineConfirmationViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static ReportDownedLineConfirmationViewModel keepFieldType;

  public static String lazyClassKeyName = "com.alrirex.mydte2.ui.outage.reportProblem.downedLine.ReportDownedLineConfirmationViewModel";
}
