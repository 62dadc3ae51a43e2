package com.alrirex.mydte2.ui.payment.bulkpay;

/**
 * lazyClassKeyName must equal BulkPaymentMethodViewModel's fully qualified name; keepFieldType
 * only references the type.
 */
public final class BulkPaymentMethodViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static BulkPaymentMethodViewModel keepFieldType = null;

  public static String lazyClassKeyName = "com.alrirex.mydte2.ui.payment.bulkpay.BulkPaymentMethodViewModel";
}
