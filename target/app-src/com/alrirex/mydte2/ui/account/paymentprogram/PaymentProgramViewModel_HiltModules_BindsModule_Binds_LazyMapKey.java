package com.alrirex.mydte2.ui.account.paymentprogram;

public final class PaymentProgramViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static PaymentProgramViewModel keepFieldType;

  /**
   * Must match the view model's fully qualified class name exactly.
   */
  public static String lazyClassKeyName = "com.alrirex.mydte2.ui.account.paymentprogram.PaymentProgramViewModel";
}
