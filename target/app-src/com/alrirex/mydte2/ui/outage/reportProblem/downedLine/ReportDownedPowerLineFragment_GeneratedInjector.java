package com.alrirex.mydte2.ui.outage.reportProblem.downedLine;

/**
 * Single entry point that fills the injected members of a ReportDownedPowerLineFragment.
 */
public interface ReportDownedPowerLineFragment_GeneratedInjector {
  void injectReportDownedPowerLineFragment(ReportDownedPowerLineFragment reportDownedPowerLineFragment);
}
