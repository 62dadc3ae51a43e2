package com.alrirex.mydte2.ui.outage;

/**
 * Fragments declare this so the component can set their injected fields.
 */
public interface OutageMapWebViewFragment_GeneratedInjector {
  void injectOutageMapWebViewFragment(OutageMapWebViewFragment outageMapWebViewFragment);
}
