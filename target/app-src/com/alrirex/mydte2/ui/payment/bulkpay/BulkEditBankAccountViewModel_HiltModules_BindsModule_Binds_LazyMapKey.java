package com.alrirex.mydte2.ui.payment.bulkpay;

public final class BulkEditBankAccountViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must match the class's full name, because lookup goes by this string.
   */
  public static String lazyClassKeyName = "com.alrirex.mydte2.ui.payment.bulkpay.BulkEditBankAccountViewModel";

  // Keeps the keyed class referenced.
  static BulkEditBankAccountViewModel keepFieldType;
}
