package com.alrirex.mydte2.ui.payment.authpay;

/**
 * A class that provides the class name of the ViewModel key for the map key.
 */
public final class PaymentDateViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @SuppressWarnings("unused")
  static PaymentDateViewModel keepFieldType;

  /**
   * Must equal PaymentDateViewModel's fully qualified name, so renaming or moving the class means
   * updating this string.
   */
  public static String lazyClassKeyName = "com.alrirex.mydte2.ui.payment.authpay.PaymentDateViewModel";
}
