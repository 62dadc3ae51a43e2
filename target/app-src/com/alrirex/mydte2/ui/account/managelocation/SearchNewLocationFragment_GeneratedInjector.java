package com.alrirex.mydte2.ui.account.managelocation;

/**
 * Hilt calls this to fill the fragment's injected fields before the fragment uses them.
 */
public interface SearchNewLocationFragment_GeneratedInjector {
  void injectSearchNewLocationFragment(SearchNewLocationFragment searchNewLocationFragment);
}
