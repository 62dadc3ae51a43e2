package com.alrirex.mydte2.ui.outage.reportProblem.outage;

/**
 * Callers pass the fragment so its injected members get filled.
 */
public interface OutageContactInformationFragment_GeneratedInjector {
  void injectOutageContactInformationFragment(OutageContactInformationFragment outageContactInformationFragment);
}
