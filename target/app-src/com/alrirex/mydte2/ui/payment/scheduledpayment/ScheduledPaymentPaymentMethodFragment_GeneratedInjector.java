package com.alrirex.mydte2.ui.payment.scheduledpayment;

/**
 * Injection entry point for ScheduledPaymentPaymentMethodFragment. The component that implements
 * it supplies the members.
 */
public interface ScheduledPaymentPaymentMethodFragment_GeneratedInjector {
  void injectScheduledPaymentPaymentMethodFragment(
      ScheduledPaymentPaymentMethodFragment scheduledPaymentPaymentMethodFragment);
}
