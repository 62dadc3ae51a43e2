package com.alrirex.mydte2.ui.payment.guestpay;

public final class GuestAccountZeroBalancePaymentAmountViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must equal the binds key string so both maps agree on the key.
   */
  public static String lazyClassKeyName = "com.alrirex.mydte2.ui.payment.guestpay.GuestAccountZeroBalancePaymentAmountViewModel";

  static GuestAccountZeroBalancePaymentAmountViewModel keepFieldType = null;
}
