package com.alrirex.mydte2.ui.payment.authpay;

/**
 * The Hilt component implements this to inject the dialog's fields.
 */
public interface EditCardPaymentMethodBottomSheetDialog_GeneratedInjector {
  void injectEditCardPaymentMethodBottomSheetDialog(
      EditCardPaymentMethodBottomSheetDialog editCardPaymentMethodBottomSheetDialog);
}
