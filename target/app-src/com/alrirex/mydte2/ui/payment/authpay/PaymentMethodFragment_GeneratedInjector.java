package com.alrirex.mydte2.ui.payment.authpay;

/**
 * Fields are injected into an already constructed fragment, because Android creates fragments
 * itself.
 */
public interface PaymentMethodFragment_GeneratedInjector {
  void injectPaymentMethodFragment(PaymentMethodFragment paymentMethodFragment);
}
