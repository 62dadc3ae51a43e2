package com.alrirex.mydte2.ui.payment.authpay.splitpay;

/**
 * Hilt implements this on a component to fill the fragment's injected fields.
 */
public interface SplitPayConfirmationFragment_GeneratedInjector {
  void injectSplitPayConfirmationFragment(SplitPayConfirmationFragment splitPayConfirmationFragment);
}
