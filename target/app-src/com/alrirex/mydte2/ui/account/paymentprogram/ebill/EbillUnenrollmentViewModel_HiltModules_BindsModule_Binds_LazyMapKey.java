package com.alrirex.mydte2.ui.account.paymentprogram.ebill;

public final class EbillUnenrollmentViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static EbillUnenrollmentViewModel keepFieldType;

  /**
   * Map key is this string, so it must equal the view model's full class name.
   */
  public static String lazyClassKeyName = "com.alrirex.mydte2.ui.account.paymentprogram.ebill.EbillUnenrollmentViewModel";
}
