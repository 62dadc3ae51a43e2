package com.alrirex.mydte2.ui.account.deactivate;

/**
 * Injection entry point for {@link DeactivateAccountPromptFragment}.
 */
public interface DeactivateAccountPromptFragment_GeneratedInjector {
  /**
   * Implemented by the component that fills this fragment's injected members.
   */
  void injectDeactivateAccountPromptFragment(
      DeactivateAccountPromptFragment deactivateAccountPromptFragment);
}
