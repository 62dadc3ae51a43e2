package com.alrirex.mydte2.ui.paymentlanding;

/**
 * Fills a single-account landing fragment's injected fields from the dependency graph.
 */
public interface SingleAccountPaymentLandingFragment_GeneratedInjector {
  void injectSingleAccountPaymentLandingFragment(
      SingleAccountPaymentLandingFragment singleAccountPaymentLandingFragment);
}
