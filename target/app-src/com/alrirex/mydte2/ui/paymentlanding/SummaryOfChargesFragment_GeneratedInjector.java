package com.alrirex.mydte2.ui.paymentlanding;

/**
 * Fills a summary-of-charges fragment's injected fields from the dependency graph.
 */
public interface SummaryOfChargesFragment_GeneratedInjector {
  void injectSummaryOfChargesFragment(SummaryOfChargesFragment summaryOfChargesFragment);
}
