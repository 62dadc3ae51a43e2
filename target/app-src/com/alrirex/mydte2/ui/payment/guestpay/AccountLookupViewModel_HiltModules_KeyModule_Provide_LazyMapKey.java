package com.alrirex.mydte2.ui.payment.guestpay;

public final class AccountLookupViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must match the binds key string exactly so both maps use one key.
   */
  public static String lazyClassKeyName = "com.alrirex.mydte2.ui.payment.guestpay.AccountLookupViewModel";

  static AccountLookupViewModel keepFieldType = null;
}
