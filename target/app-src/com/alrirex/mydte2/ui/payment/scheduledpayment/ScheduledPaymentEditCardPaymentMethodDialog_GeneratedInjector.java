package com.alrirex.mydte2.ui.payment.scheduledpayment;

/**
 * Components implement this to fill the dialog's injected fields.
 */
public interface ScheduledPaymentEditCardPaymentMethodDialog_GeneratedInjector {
  void injectScheduledPaymentEditCardPaymentMethodDialog(
      ScheduledPaymentEditCardPaymentMethodDialog scheduledPaymentEditCardPaymentMethodDialog);
}
