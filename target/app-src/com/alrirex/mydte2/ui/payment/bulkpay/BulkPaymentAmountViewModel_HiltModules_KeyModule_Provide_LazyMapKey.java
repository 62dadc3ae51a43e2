package com.alrirex.mydte2.ui.payment.bulkpay;

/**
 * lazyClassKeyName must equal BulkPaymentAmountViewModel's fully qualified name; keepFieldType
 * only keeps a reference to the type.
 */
public final class BulkPaymentAmountViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static BulkPaymentAmountViewModel keepFieldType = null;

  public static String lazyClassKeyName = "com.alrirex.mydte2.ui.payment.bulkpay.BulkPaymentAmountViewModel";
}
