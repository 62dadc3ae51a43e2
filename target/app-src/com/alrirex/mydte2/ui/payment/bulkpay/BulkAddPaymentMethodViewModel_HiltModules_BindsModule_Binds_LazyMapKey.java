package com.alrirex.mydte2.ui.payment.bulkpay;

public final class BulkAddPaymentMethodViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * This name is the lookup key, so it must equal the class's full name; renaming or moving the
   * class breaks it.
   */
  public static String lazyClassKeyName = "com.alrirex.mydte2.ui.payment.bulkpay.BulkAddPaymentMethodViewModel";

  // Keeps the keyed class referenced.
  static BulkAddPaymentMethodViewModel keepFieldType;
}
