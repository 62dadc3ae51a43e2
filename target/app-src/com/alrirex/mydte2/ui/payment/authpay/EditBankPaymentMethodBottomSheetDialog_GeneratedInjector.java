package com.alrirex.mydte2.ui.payment.authpay;

/**
 * The Hilt component implements this to inject the dialog's fields.
 */
public interface EditBankPaymentMethodBottomSheetDialog_GeneratedInjector {
  void injectEditBankPaymentMethodBottomSheetDialog(
      EditBankPaymentMethodBottomSheetDialog editBankPaymentMethodBottomSheetDialog);
}
