package com.alrirex.mydte2.ui.account.paymentprogram;

/**
 * The Hilt component implements this to fill the fragment's injected members.
 */
public interface EnrollAndUnenrollConfirmationFragment_GeneratedInjector {
  void injectEnrollAndUnenrollConfirmationFragment(
      EnrollAndUnenrollConfirmationFragment enrollAndUnenrollConfirmationFragment);
}
