package com.alrirex.mydte2.ui.payment.scheduledpayment;

/**
 * Components implement this to fill the fragment's injected fields.
 */
public interface ScheduledPaymentPaymentAmountFragment_GeneratedInjector {
  void injectScheduledPaymentPaymentAmountFragment(
      ScheduledPaymentPaymentAmountFragment scheduledPaymentPaymentAmountFragment);
}
