package com.alrirex.mydte2.ui.payment.guestpay;

/**
 * Hilt's component implements this to set the fragment's injected members.
 */
public interface GuestAccountPaymentAmountFragment_GeneratedInjector {
  void injectGuestAccountPaymentAmountFragment(GuestAccountPaymentAmountFragment guestAccountPaymentAmountFragment);
}
