package com.alrirex.mydte2.ui.outage.location;

public interface SearchNewLocationFragment_GeneratedInjector {
  /**
   * Implemented by the Hilt component to fill this fragment's injected fields.
   */
  void injectSearchNewLocationFragment(SearchNewLocationFragment searchNewLocationFragment);
}
