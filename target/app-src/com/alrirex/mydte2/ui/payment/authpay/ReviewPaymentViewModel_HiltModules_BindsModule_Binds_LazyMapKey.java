package com.alrirex.mydte2.ui.payment.authpay;

/**
 * A class that provides the class name of the ViewModel key for the map key.
 */
public final class ReviewPaymentViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @SuppressWarnings("unused")
  static ReviewPaymentViewModel keepFieldType;

  /**
   * Must equal ReviewPaymentViewModel's fully qualified name, so renaming or moving the class
   * means updating this string.
   */
  public static String lazyClassKeyName = "com.alrirex.mydte2.ui.payment.authpay.ReviewPaymentViewModel";
}
