package com.alrirex.mydte2.ui.payment.authpay;

/**
 * The Hilt component implements this to inject the fragment's fields.
 */
public interface ManagePaymentMethodFragment_GeneratedInjector {
  void injectManagePaymentMethodFragment(ManagePaymentMethodFragment managePaymentMethodFragment);
}
