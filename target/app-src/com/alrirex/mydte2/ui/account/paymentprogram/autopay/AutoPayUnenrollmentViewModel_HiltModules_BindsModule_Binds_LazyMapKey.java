package com.alrirex.mydte2.ui.account.paymentprogram.autopay;

public final class AutoPayUnenrollmentViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static AutoPayUnenrollmentViewModel keepFieldType;

  /**
   * Map key is this string, so it must equal the view model's full class name.
   */
  public static String lazyClassKeyName = "com.alrirex.mydte2.ui.account.paymentprogram.autopay.AutoPayUnenrollmentViewModel";
}
