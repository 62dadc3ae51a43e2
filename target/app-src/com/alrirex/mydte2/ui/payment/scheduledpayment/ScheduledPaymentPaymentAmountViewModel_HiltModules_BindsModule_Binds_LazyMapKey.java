package com.alrirex.mydte2.ui.payment.scheduledpayment;

public final class ScheduledPaymentPaymentAmountViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must equal the view model's full class name, the string the lazy key uses.
   */
  public static String lazyClassKeyName = "com.alrirex.mydte2.ui.payment.scheduledpayment.ScheduledPaymentPaymentAmountViewModel";

  static ScheduledPaymentPaymentAmountViewModel keepFieldType = null;
}
