package com.alrirex.mydte2.ui.paymentlanding;

/**
 * Fills a multiple-account landing fragment's injected fields from the dependency graph.
 */
public interface MultipleAccountPaymentLandingFragment_GeneratedInjector {
  void injectMultipleAccountPaymentLandingFragment(
      MultipleAccountPaymentLandingFragment multipleAccountPaymentLandingFragment);
}
