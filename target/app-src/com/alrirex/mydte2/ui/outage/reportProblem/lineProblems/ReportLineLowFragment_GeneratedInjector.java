package com.alrirex.mydte2.ui.outage.reportProblem.lineProblems;

/**
 * The component implements this to inject the line-low fragment's fields.
 */
public interface ReportLineLowFragment_GeneratedInjector {
  void injectReportLineLowFragment(ReportLineLowFragment reportLineLowFragment);
}
