package com.alrirex.mydte2.ui.payment.bulkpay;

/**
 * Implemented by the dependency component to fill this dialog's injected fields; it must run
 * before those fields are read.
 */
public interface BulkAddPaymentMethodBottomSheetDialog_GeneratedInjector {
  void injectBulkAddPaymentMethodBottomSheetDialog(BulkAddPaymentMethodBottomSheetDialog dialog);
}
