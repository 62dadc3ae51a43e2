package com.alrirex.mydte2.ui.outage.reportProblem.lineProblems;

/**
 * Hilt calls this to set the fragment's injected members.
 */
public interface ReportWireExposedFragment_GeneratedInjector {
  void injectReportWireExposedFragment(ReportWireExposedFragment reportWireExposedFragment);
}
