package com.alrirex.mydte2.ui.account.paymentprogram.autopay;

/**
 * The Hilt component implements this to fill the dialog's injected members.
 */
public interface AddAutoPayPaymentMethodBottomSheetDialog_GeneratedInjector {
  void injectAddAutoPayPaymentMethodBottomSheetDialog(
      AddAutoPayPaymentMethodBottomSheetDialog addAutoPayPaymentMethodBottomSheetDialog);
}
