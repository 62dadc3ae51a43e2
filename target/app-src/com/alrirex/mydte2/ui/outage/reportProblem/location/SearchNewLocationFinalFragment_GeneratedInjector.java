package com.alrirex.mydte2.ui.outage.reportProblem.location;

/**
 * Single entry point that fills the injected members of a SearchNewLocationFinalFragment.
 */
public interface SearchNewLocationFinalFragment_GeneratedInjector {
  void injectSearchNewLocationFinalFragment(
      SearchNewLocationFinalFragment searchNewLocationFinalFragment);
}
