package com.alrirex.mydte2.ui.payment.scheduledpayment;

/**
 * Injection entry point for ScheduledPaymentPaymentDateFragment. A component implementing it fills
 * the fragment's injected members.
 */
public interface ScheduledPaymentPaymentDateFragment_GeneratedInjector {
  void injectScheduledPaymentPaymentDateFragment(
      ScheduledPaymentPaymentDateFragment scheduledPaymentPaymentDateFragment);
}
