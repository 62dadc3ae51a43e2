package com.alrirex.mydte2.ui.account.paymentprogram.autopay;

public interface EditCardAutoPayPaymentMethodBottomSheetDialog_GeneratedInjector {
  /**
   * Fills the dialog's injected members, which stay unset until this runs.
   */
  void injectEditCardAutoPayPaymentMethodBottomSheetDialog(EditCardAutoPayPaymentMethodBottomSheetDialog editCardAutoPayPaymentMethodBottomSheetDialog);
}
