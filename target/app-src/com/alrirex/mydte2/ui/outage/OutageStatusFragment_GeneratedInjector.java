package com.alrirex.mydte2.ui.outage;

/**
 * Fragments declare this so the component can set their injected fields.
 */
public interface OutageStatusFragment_GeneratedInjector {
  void injectOutageStatusFragment(OutageStatusFragment outageStatusFragment);
}
