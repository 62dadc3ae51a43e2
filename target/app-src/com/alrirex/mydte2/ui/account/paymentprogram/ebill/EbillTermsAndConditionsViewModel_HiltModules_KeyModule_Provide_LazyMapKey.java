package com.alrirex.mydte2.ui.account.paymentprogram.ebill;

public final class EbillTermsAndConditionsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static EbillTermsAndConditionsViewModel keepFieldType;

  /**
   * Must equal the view model's full class name, matching the binds key.
   */
  public static String lazyClassKeyName = "com.alrirex.mydte2.ui.account.paymentprogram.ebill.EbillTermsAndConditionsViewModel";
}
