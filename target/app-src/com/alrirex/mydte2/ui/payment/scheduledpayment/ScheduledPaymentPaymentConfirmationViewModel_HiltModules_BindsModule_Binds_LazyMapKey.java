package com.alrirex.mydte2.ui.payment.scheduledpayment;

/**
 * Key for @HiltViewModel com.alrirex.mydte2.ui.payment.scheduledpayment.ScheduledPaymentPaymentConfirmationViewModel
 */
public final class ScheduledPaymentPaymentConfirmationViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * The declared type keeps the view model class referenced. The string below must be that class's
   * fully qualified name.
   */
  static ScheduledPaymentPaymentConfirmationViewModel keepFieldType;

  /**
   * The key is kept as a name string, so a lookup need not load the class. Renaming the class
   * without changing this string breaks the match.
   */
  public static String lazyClassKeyName = "com.alrirex.mydte2.ui.payment.scheduledpayment.ScheduledPaymentPaymentConfirmationViewModel";
}
