package com.alrirex.mydte2.ui.payment.scheduledpayment;

/**
 * Components implement this to fill the dialog's injected fields.
 */
public interface ScheduledPaymentEditBankPaymentMethodDialog_GeneratedInjector {
  void injectScheduledPaymentEditBankPaymentMethodDialog(
      ScheduledPaymentEditBankPaymentMethodDialog scheduledPaymentEditBankPaymentMethodDialog);
}
