package com.alrirex.mydte2.ui.payment;

@SuppressWarnings("unchecked")
public final class PaymentLandingForwardingViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.alrirex.mydte2.ui.payment.PaymentLandingForwardingViewModel";

  /**
   * The field's type binds this key name to the ViewModel class.
   */
  @SuppressWarnings("KotlinInternal")
  static PaymentLandingForwardingViewModel keepFieldType;
}
