package com.alrirex.mydte2.ui.account.paymentprogram.autopay;

public interface EditBankAutoPayPaymentMethodBottomSheetDialog_GeneratedInjector {
  /**
   * Fills the dialog's injected members, which stay unset until this runs.
   */
  void injectEditBankAutoPayPaymentMethodBottomSheetDialog(EditBankAutoPayPaymentMethodBottomSheetDialog editBankAutoPayPaymentMethodBottomSheetDialog);
}
