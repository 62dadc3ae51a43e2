package com.alrirex.mydte2.ui.payment.authpay.splitpay;

public final class SplitPayReviewViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must equal the fully qualified class name, since the key is matched by name.
   */
  public static String lazyClassKeyName = "com.alrirex.mydte2.ui.payment.authpay.splitpay.SplitPayReviewViewModel";

  static SplitPayReviewViewModel keepFieldType;
}
