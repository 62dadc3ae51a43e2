package com.alrirex.mydte2.ui.payment.bulkpay;

/**
 * The component implements this to fill the fragment's injected fields before they are read.
 */
public interface BulkPaymentAmountFragment_GeneratedInjector {
  void injectBulkPaymentAmountFragment(BulkPaymentAmountFragment fragment);
}
