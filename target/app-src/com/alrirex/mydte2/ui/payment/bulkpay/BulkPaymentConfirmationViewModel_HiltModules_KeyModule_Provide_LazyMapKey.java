package com.alrirex.mydte2.ui.payment.bulkpay;

/**
 * lazyClassKeyName must equal BulkPaymentConfirmationViewModel's fully qualified name;
 * keepFieldType only references the type.
 */
public final class BulkPaymentConfirmationViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static BulkPaymentConfirmationViewModel keepFieldType = null;

  public static String lazyClassKeyName = "com.alrirex.mydte2.ui.payment.bulkpay.BulkPaymentConfirmationViewModel";
}
