package com.alrirex.mydte2.ui.account.paymentprogram.ebill;

public interface EbillEnrollmentFragment_GeneratedInjector {
  /**
   * Fills the fragment's injected members, which stay unset until this runs.
   */
  void injectEbillEnrollmentFragment(EbillEnrollmentFragment ebillEnrollmentFragment);
}
