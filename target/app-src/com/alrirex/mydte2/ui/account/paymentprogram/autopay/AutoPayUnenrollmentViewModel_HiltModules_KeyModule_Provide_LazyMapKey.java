package com.alrirex.mydte2.ui.account.paymentprogram.autopay;

public final class AutoPayUnenrollmentViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static AutoPayUnenrollmentViewModel keepFieldType;

  /**
   * Must equal the view model's full class name, matching the binds key.
   */
  public static String lazyClassKeyName = "com.alrirex.mydte2.ui.account.paymentprogram.autopay.AutoPayUnenrollmentViewModel";
}
