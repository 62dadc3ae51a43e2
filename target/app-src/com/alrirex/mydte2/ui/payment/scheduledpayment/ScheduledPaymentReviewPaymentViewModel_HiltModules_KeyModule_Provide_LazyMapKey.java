package com.alrirex.mydte2.ui.payment.scheduledpayment;

/**
 * Key for @HiltViewModel com.alrirex.mydte2.ui.payment.scheduledpayment.ScheduledPaymentReviewPaymentViewModel
 */
public final class ScheduledPaymentReviewPaymentViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Twin of the binds-module key. Both must name the same class.
   */
  static ScheduledPaymentReviewPaymentViewModel keepFieldType;

  /**
   * Must equal the binds-module key string.
   */
  public static String lazyClassKeyName = "com.alrirex.mydte2.ui.payment.scheduledpayment.ScheduledPaymentReviewPaymentViewModel";
}
