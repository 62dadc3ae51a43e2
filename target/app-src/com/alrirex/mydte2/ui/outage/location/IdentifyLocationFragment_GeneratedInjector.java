package com.alrirex.mydte2.ui.outage.location;

/**
 * Implemented by the Hilt component to fill this fragment's injected fields.
 */
public interface IdentifyLocationFragment_GeneratedInjector {
  void injectIdentifyLocationFragment(IdentifyLocationFragment identifyLocationFragment);
}
