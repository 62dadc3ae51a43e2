package com.alrirex.mydte2.ui.account;

/**
 * Injection entry point for {@link AccountFragment}.
 */
public interface AccountFragment_GeneratedInjector {
  /**
   * Implemented by the component that fills this fragment's injected members.
   */
  void injectAccountFragment(AccountFragment accountFragment);
}
