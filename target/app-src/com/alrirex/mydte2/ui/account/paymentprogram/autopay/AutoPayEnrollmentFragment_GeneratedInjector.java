package com.alrirex.mydte2.ui.account.paymentprogram.autopay;

/**
 * The Hilt component implements this to fill the fragment's injected members.
 */
public interface AutoPayEnrollmentFragment_GeneratedInjector {
  void injectAutoPayEnrollmentFragment(AutoPayEnrollmentFragment autoPayEnrollmentFragment);
}
