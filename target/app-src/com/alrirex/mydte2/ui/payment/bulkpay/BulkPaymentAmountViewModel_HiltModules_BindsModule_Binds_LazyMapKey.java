package com.alrirex.mydte2.ui.payment.bulkpay;

public final class BulkPaymentAmountViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must equal the class's full name, because the lookup uses this string.
   */
  public static String lazyClassKeyName = "com.alrirex.mydte2.ui.payment.bulkpay.BulkPaymentAmountViewModel";

  // Keeps the keyed class referenced.
  static BulkPaymentAmountViewModel keepFieldType;
}
