package com.alrirex.mydte2.ui.payment.bulkpay;

/**
 * Injects the fragment's members; call it before the fragment reads any injected field.
 */
public interface BulkReviewPaymentFragment_GeneratedInjector {
  void injectBulkReviewPaymentFragment(BulkReviewPaymentFragment bulkReviewPaymentFragment);
}
