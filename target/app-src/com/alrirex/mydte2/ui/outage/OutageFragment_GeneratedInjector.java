package com.alrirex.mydte2.ui.outage;

/**
 * Fragments declare this so the component can set their injected fields.
 */
public interface OutageFragment_GeneratedInjector {
  void injectOutageFragment(OutageFragment outageFragment);
}
