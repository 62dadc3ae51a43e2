package com.alrirex.mydte2.ui.outage.reportProblem.downedLine;

/**
 * Fills dependencies into an existing fragment; it never constructs one.
 */
public interface ReportDownedLineAdditionalInfoFragment_GeneratedInjector {
  void injectReportDownedLineAdditionalInfoFragment(ReportDownedLineAdditionalInfoFragment reportDownedLineAdditionalInfoFragment);
}
