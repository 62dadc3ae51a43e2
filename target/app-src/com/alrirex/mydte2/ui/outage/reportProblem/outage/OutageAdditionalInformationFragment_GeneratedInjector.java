package com.alrirex.mydte2.ui.outage.reportProblem.outage;

/**
 * Callers pass the fragment so its injected members get filled.
 */
public interface OutageAdditionalInformationFragment_GeneratedInjector {
  void injectOutageAdditionalInformationFragment(OutageAdditionalInformationFragment outageAdditionalInformationFragment);
}
