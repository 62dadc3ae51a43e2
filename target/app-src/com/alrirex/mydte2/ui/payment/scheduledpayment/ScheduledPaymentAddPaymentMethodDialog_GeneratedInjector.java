package com.alrirex.mydte2.ui.payment.scheduledpayment;

/**
 * Components implement this to fill the dialog's injected fields.
 */
public interface ScheduledPaymentAddPaymentMethodDialog_GeneratedInjector {
  void injectScheduledPaymentAddPaymentMethodDialog(
      ScheduledPaymentAddPaymentMethodDialog scheduledPaymentAddPaymentMethodDialog);
}
