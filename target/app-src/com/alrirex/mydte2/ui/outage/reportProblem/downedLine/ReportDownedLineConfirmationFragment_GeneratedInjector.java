package com.alrirex.mydte2.ui.outage.reportProblem.downedLine;

/**
 * Fills dependencies into an existing fragment; it never constructs one.
 */
public interface ReportDownedLineConfirmationFragment_GeneratedInjector {
  void injectReportDownedLineConfirmationFragment(ReportDownedLineConfirmationFragment reportDownedLineConfirmationFragment);
}
