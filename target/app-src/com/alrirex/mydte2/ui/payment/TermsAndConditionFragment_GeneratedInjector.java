package com.alrirex.mydte2.ui.payment;

/**
 * Implemented by the Hilt component, which injects the fragment's members.
 */
public interface TermsAndConditionFragment_GeneratedInjector {
  void injectTermsAndConditionFragment(TermsAndConditionFragment fragment);
}
