package com.alrirex.mydte2.ui.payment.guestpay;

/**
 * Implemented by the component that fills this fragment's injected fields.
 */
public interface GuestAccountZeroBalancePaymentAmountFragment_GeneratedInjector {
  void injectGuestAccountZeroBalancePaymentAmountFragment(
      GuestAccountZeroBalancePaymentAmountFragment guestAccountZeroBalancePaymentAmountFragment);
}
