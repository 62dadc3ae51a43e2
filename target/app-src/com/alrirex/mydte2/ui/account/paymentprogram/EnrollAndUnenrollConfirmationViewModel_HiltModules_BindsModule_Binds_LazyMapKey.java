package com.alrirex.mydte2.ui.account.paymentprogram;

public final class EnrollAndUnenrollConfirmationViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static EnrollAndUnenrollConfirmationViewModel keepFieldType;

  /**
   * Must match the view model's fully qualified class name exactly.
   */
  public static String lazyClassKeyName = "com.alrirex.mydte2.ui.account.paymentprogram.EnrollAndUnenrollConfirmationViewModel";
}
