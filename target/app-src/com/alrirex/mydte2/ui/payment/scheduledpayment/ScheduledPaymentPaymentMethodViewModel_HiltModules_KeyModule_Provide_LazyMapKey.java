package com.alrirex.mydte2.ui.payment.scheduledpayment;

/**
 * Key for @HiltViewModel com.alrirex.mydte2.ui.payment.scheduledpayment.ScheduledPaymentPaymentMethodViewModel
 */
public final class ScheduledPaymentPaymentMethodViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Pairs with the binds-module key. The type and the string must both refer to the same class.
   */
  static ScheduledPaymentPaymentMethodViewModel keepFieldType;

  /**
   * Must equal the binds-module key string for this view model.
   */
  public static String lazyClassKeyName = "com.alrirex.mydte2.ui.payment.scheduledpayment.ScheduledPaymentPaymentMethodViewModel";
}
