package com.alrirex.mydte2.ui.payment.scheduledpayment;

/**
 * Key for @HiltViewModel com.alrirex.mydte2.ui.payment.scheduledpayment.ScheduledPaymentPaymentConfirmationViewModel
 */
public final class ScheduledPaymentPaymentConfirmationViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * This is the presence-map twin of the binds-module key for this view model. Both must name the
   * same class.
   */
  static ScheduledPaymentPaymentConfirmationViewModel keepFieldType;

  /**
   * Must equal the binds-module key string, or the presence map and the view model map disagree.
   */
  public static String lazyClassKeyName = "com.alrirex.mydte2.ui.payment.scheduledpayment.ScheduledPaymentPaymentConfirmationViewModel";
}
