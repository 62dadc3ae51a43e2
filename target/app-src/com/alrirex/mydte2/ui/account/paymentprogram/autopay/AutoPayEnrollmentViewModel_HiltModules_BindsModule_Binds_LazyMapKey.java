package com.alrirex.mydte2.ui.account.paymentprogram.autopay;

public final class AutoPayEnrollmentViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static AutoPayEnrollmentViewModel keepFieldType;

  /**
   * Must match the view model's fully qualified class name exactly.
   */
  public static String lazyClassKeyName = "com.alrirex.mydte2.ui.account.paymentprogram.autopay.AutoPayEnrollmentViewModel";
}
