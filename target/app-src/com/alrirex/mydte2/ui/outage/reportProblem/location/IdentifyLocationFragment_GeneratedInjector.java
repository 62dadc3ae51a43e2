package com.alrirex.mydte2.ui.outage.reportProblem.location;

/**
 * Single entry point that fills the injected members of an IdentifyLocationFragment.
 */
public interface IdentifyLocationFragment_GeneratedInjector {
  void injectIdentifyLocationFragment(IdentifyLocationFragment identifyLocationFragment);
}
