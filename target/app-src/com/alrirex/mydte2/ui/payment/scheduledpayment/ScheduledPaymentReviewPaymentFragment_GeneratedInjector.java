package com.alrirex.mydte2.ui.payment.scheduledpayment;

/**
 * Injection entry point for ScheduledPaymentReviewPaymentFragment. A component that implements it
 * does the member injection.
 */
public interface ScheduledPaymentReviewPaymentFragment_GeneratedInjector {
  void injectScheduledPaymentReviewPaymentFragment(
      ScheduledPaymentReviewPaymentFragment scheduledPaymentReviewPaymentFragment);
}
