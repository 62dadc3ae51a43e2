package com.alrirex.mydte2.ui.payment.bulkpay;

public final class BulkSelectAccountViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static BulkSelectAccountViewModel keepFieldType;

  /**
   * Must equal the view model's fully qualified name, or the lazy class key no longer matches.
   */
  public static String lazyClassKeyName = "com.alrirex.mydte2.ui.payment.bulkpay.BulkSelectAccountViewModel";
}
