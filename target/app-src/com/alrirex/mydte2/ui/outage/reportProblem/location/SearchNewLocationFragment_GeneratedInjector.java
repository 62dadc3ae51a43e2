package com.alrirex.mydte2.ui.outage.reportProblem.location;

/**
 * Single entry point that fills the injected members of a SearchNewLocationFragment.
 */
public interface SearchNewLocationFragment_GeneratedInjector {
  void injectSearchNewLocationFragment(SearchNewLocationFragment searchNewLocationFragment);
}
