package com.alrirex.mydte2.ui.payment.scheduledpayment;

/**
 * Components implement this to fill the fragment's injected fields.
 */
public interface ScheduledPaymentPaymentConfirmationFragment_GeneratedInjector {
  void injectScheduledPaymentPaymentConfirmationFragment(
      ScheduledPaymentPaymentConfirmationFragment scheduledPaymentPaymentConfirmationFragment);
}
