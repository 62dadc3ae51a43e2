package com.alrirex.mydte2.ui.payment;

@SuppressWarnings("unchecked")
public final class UnauthenticatedPaymentLandingViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.alrirex.mydte2.ui.payment.UnauthenticatedPaymentLandingViewModel";

  /**
   * The declared type keeps this key name tied to the ViewModel class.
   */
  @SuppressWarnings("KotlinInternal")
  static UnauthenticatedPaymentLandingViewModel keepFieldType;
}
