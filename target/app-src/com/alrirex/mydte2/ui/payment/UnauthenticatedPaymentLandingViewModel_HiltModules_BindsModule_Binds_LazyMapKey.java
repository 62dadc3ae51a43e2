package com.alrirex.mydte2.ui.payment;

@SuppressWarnings("unchecked")
public final class UnauthenticatedPaymentLandingViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must equal the fully qualified name of UnauthenticatedPaymentLandingViewModel. Update it if
   * the class is moved or renamed.
   */
  public static String lazyClassKeyName = "com.alrirex.mydte2.ui.payment.UnauthenticatedPaymentLandingViewModel";

  @SuppressWarnings("KotlinInternal")
  static UnauthenticatedPaymentLandingViewModel keepFieldType;
}
