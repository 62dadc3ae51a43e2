package com.alrirex.mydte2.ui.payment.guestpay;

public final class GuestAccountPaymentConfirmationViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must match the binds key string exactly so both maps share one key.
   */
  public static String lazyClassKeyName = "com.alrirex.mydte2.ui.payment.guestpay.GuestAccountPaymentConfirmationViewModel";

  static GuestAccountPaymentConfirmationViewModel keepFieldType = null;
}
