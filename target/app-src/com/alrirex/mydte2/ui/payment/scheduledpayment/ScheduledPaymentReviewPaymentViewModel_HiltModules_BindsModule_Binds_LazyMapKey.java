package com.alrirex.mydte2.ui.payment.scheduledpayment;

/**
 * Key for @HiltViewModel com.alrirex.mydte2.ui.payment.scheduledpayment.ScheduledPaymentReviewPaymentViewModel
 */
public final class ScheduledPaymentReviewPaymentViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * The type keeps the view model class linked to the name string.
   */
  static ScheduledPaymentReviewPaymentViewModel keepFieldType;

  /**
   * A name string used for lookup. It changes whenever the class is renamed or moved.
   */
  public static String lazyClassKeyName = "com.alrirex.mydte2.ui.payment.scheduledpayment.ScheduledPaymentReviewPaymentViewModel";
}
