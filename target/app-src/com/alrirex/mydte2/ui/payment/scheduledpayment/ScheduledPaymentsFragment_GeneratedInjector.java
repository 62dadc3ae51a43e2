package com.alrirex.mydte2.ui.payment.scheduledpayment;

/**
 * Injection entry point for ScheduledPaymentsFragment. The implementing component fills its
 * members.
 */
public interface ScheduledPaymentsFragment_GeneratedInjector {
  void injectScheduledPaymentsFragment(ScheduledPaymentsFragment scheduledPaymentsFragment);
}
