package com.alrirex.mydte2.ui.payment.scheduledpayment;

/**
 * Key for @HiltViewModel com.alrirex.mydte2.ui.payment.scheduledpayment.ScheduledPaymentPaymentMethodViewModel
 */
public final class ScheduledPaymentPaymentMethodViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * The type reference keeps the view model class tied to the name string below.
   */
  static ScheduledPaymentPaymentMethodViewModel keepFieldType;

  /**
   * Lookups match on this exact string, so it must track the class's package and name.
   */
  public static String lazyClassKeyName = "com.alrirex.mydte2.ui.payment.scheduledpayment.ScheduledPaymentPaymentMethodViewModel";
}
