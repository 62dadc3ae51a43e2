package com.alrirex.mydte2.ui.payment.authpay;

public final class PaymentConfirmationViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must equal PaymentConfirmationViewModel's fully qualified class name, which serves as the lazy
   * map key.
   */
  public static String lazyClassKeyName = "com.alrirex.mydte2.ui.payment.authpay.PaymentConfirmationViewModel";

  static PaymentConfirmationViewModel keepFieldType;
}
