package com.alrirex.mydte2.ui.payment.bulkpay;

public final class BulkEditCardViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must equal the view model's full class name, because the lookup goes by this string.
   */
  public static String lazyClassKeyName = "com.alrirex.mydte2.ui.payment.bulkpay.BulkEditCardViewModel";

  // Keeps the keyed class referenced.
  static BulkEditCardViewModel keepFieldType;
}
