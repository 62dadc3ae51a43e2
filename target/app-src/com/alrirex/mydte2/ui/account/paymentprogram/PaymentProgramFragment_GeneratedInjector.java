package com.alrirex.mydte2.ui.account.paymentprogram;

/**
 * The Hilt component implements this to fill the fragment's injected members.
 */
public interface PaymentProgramFragment_GeneratedInjector {
  void injectPaymentProgramFragment(PaymentProgramFragment paymentProgramFragment);
}
