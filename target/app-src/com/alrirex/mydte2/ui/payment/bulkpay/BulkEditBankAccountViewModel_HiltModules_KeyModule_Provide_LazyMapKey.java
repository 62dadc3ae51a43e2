package com.alrirex.mydte2.ui.payment.bulkpay;

public final class BulkEditBankAccountViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must equal the view model's full class name, because the lookup uses this string.
   */
  public static String lazyClassKeyName = "com.alrirex.mydte2.ui.payment.bulkpay.BulkEditBankAccountViewModel";

  // Keeps the keyed class referenced.
  static BulkEditBankAccountViewModel keepFieldType;
}
