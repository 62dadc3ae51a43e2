package com.alrirex.mydte2.ui.account.deactivate;

/**
 * Injection entry point for {@link DeactivateAccountInfoFragment}.
 */
public interface DeactivateAccountInfoFragment_GeneratedInjector {
  /**
   * Implemented by the component that fills this fragment's injected members.
   */
  void injectDeactivateAccountInfoFragment(DeactivateAccountInfoFragment deactivateAccountInfoFragment);
}
