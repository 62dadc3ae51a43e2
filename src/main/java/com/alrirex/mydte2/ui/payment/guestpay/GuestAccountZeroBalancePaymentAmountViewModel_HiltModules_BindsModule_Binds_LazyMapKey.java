package com.alrirex.mydte2.ui.payment.guestpay;

public final class GuestAccountZeroBalancePaymentAmountViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * The key is a name string, so the class is loaded only on lookup.
   */
  public static String lazyClassKeyName = "com.alrirex.mydte2.ui.payment.guestpay.GuestAccountZeroBalancePaymentAmountViewModel";

  static GuestAccountZeroBalancePaymentAmountViewModel keepFieldType = null;
}
