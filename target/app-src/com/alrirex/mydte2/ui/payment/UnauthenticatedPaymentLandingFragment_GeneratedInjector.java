package com.alrirex.mydte2.ui.payment;

/**
 * The Hilt component implements this interface to fill the fragment's injected members.
 */
public interface UnauthenticatedPaymentLandingFragment_GeneratedInjector {
  void injectUnauthenticatedPaymentLandingFragment(
      UnauthenticatedPaymentLandingFragment fragment);
}
