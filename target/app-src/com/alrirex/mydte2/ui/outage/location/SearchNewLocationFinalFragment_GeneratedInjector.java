package com.alrirex.mydte2.ui.outage.location;

public interface SearchNewLocationFinalFragment_GeneratedInjector {
  /**
   * Implemented by the Hilt component to fill this fragment's injected fields.
   */
  void injectSearchNewLocationFinalFragment(
      SearchNewLocationFinalFragment searchNewLocationFinalFragment);
}
