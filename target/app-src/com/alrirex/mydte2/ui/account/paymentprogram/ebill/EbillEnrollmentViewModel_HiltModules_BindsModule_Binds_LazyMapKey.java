package com.alrirex.mydte2.ui.account.paymentprogram.ebill;

public final class EbillEnrollmentViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static EbillEnrollmentViewModel keepFieldType;

  /**
   * Map key is this string, so it must equal the view model's full class name.
   */
  public static String lazyClassKeyName = "com.alrirex.mydte2.ui.account.paymentprogram.ebill.EbillEnrollmentViewModel";
}
