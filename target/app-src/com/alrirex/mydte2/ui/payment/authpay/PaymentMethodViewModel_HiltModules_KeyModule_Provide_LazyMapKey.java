package com.alrirex.mydte2.ui.payment.authpay;

/**
 * A class that provides the class name of the ViewModel key for the map key.
 */
public final class PaymentMethodViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @SuppressWarnings("unused")
  static PaymentMethodViewModel keepFieldType;

  /**
   * Must equal PaymentMethodViewModel's fully qualified name, so renaming or moving the class
   * means updating this string.
   */
  public static String lazyClassKeyName = "com.alrirex.mydte2.ui.payment.authpay.PaymentMethodViewModel";
}
