package com.alrirex.mydte2.ui.payment.bulkpay;

/**
 * The component implements this to fill the dialog's injected fields before they are used.
 */
public interface BulkEditCardBottomSheetDialog_GeneratedInjector {
  void injectBulkEditCardBottomSheetDialog(BulkEditCardBottomSheetDialog dialog);
}
