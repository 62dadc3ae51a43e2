package com.alrirex.mydte2.ui.payment.guestpay;

/**
 * Hilt's component implements this to set the fragment's injected members.
 */
public interface GuestAccountPaymentConfirmationFragment_GeneratedInjector {
  void injectGuestAccountPaymentConfirmationFragment(GuestAccountPaymentConfirmationFragment guestAccountPaymentConfirmationFragment);
}
