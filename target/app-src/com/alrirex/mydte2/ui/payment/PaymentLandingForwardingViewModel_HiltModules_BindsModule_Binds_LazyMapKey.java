package com.alrirex.mydte2.ui.payment;

@SuppressWarnings("unchecked")
public final class PaymentLandingForwardingViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must match the fully qualified name of PaymentLandingForwardingViewModel. Update it if the
   * class moves.
   */
  public static String lazyClassKeyName = "com.alrirex.mydte2.ui.payment.PaymentLandingForwardingViewModel";

  @SuppressWarnings("KotlinInternal")
  static PaymentLandingForwardingViewModel keepFieldType;
}
