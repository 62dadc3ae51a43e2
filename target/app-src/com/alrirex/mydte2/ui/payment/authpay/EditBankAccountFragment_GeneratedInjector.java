package com.alrirex.mydte2.ui.payment.authpay;

/**
 * The Hilt component implements this to inject the fragment's fields.
 */
public interface EditBankAccountFragment_GeneratedInjector {
  void injectEditBankAccountFragment(EditBankAccountFragment editBankAccountFragment);
}
