package com.alrirex.mydte2.ui.outage.reportProblem.lineProblems;

/**
 * The component implements this to inject the peeling fragment's fields.
 */
public interface ReportLinePeelingFragment_GeneratedInjector {
  void injectReportLinePeelingFragment(ReportLinePeelingFragment reportLinePeelingFragment);
}
