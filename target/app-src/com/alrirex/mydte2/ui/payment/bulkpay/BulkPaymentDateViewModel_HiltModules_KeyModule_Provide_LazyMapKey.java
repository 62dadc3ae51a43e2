package com.alrirex.mydte2.ui.payment.bulkpay;

/**
 * lazyClassKeyName must equal BulkPaymentDateViewModel's fully qualified name; keepFieldType only
 * references the type.
 */
public final class BulkPaymentDateViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static BulkPaymentDateViewModel keepFieldType = null;

  public static String lazyClassKeyName = "com.alrirex.mydte2.ui.payment.bulkpay.BulkPaymentDateViewModel";
}
