package com.alrirex.mydte2.ui.payment.bulkpay;

/**
 * Components implement this to inject the dependencies of a BulkSelectAccountFragment instance.
 */
public interface BulkSelectAccountFragment_GeneratedInjector {
  void injectBulkSelectAccountFragment(BulkSelectAccountFragment bulkSelectAccountFragment);
}
