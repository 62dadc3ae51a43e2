package com.alrirex.mydte2.ui.payment.bulkpay;

public final class BulkAddPaymentMethodViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * This name must equal the view model's full class name, since lookup goes by this string.
   */
  public static String lazyClassKeyName = "com.alrirex.mydte2.ui.payment.bulkpay.BulkAddPaymentMethodViewModel";

  // Keeps the keyed class referenced.
  static BulkAddPaymentMethodViewModel keepFieldType;
}
