package com.alrirex.mydte2.ui.outage.reportProblem.lineProblems;

/**
 * The component implements this to inject the confirmation fragment's fields.
 */
public interface ReportDownedLineConfirmationFragment_GeneratedInjector {
  void injectReportDownedLineConfirmationFragment(
      ReportDownedLineConfirmationFragment reportDownedLineConfirmationFragment);
}
