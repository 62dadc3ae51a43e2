package com.alrirex.mydte2.ui.payment.scheduledpayment;

public final class EditPaymentDateViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must equal the view model's full class name, the string the lazy key uses.
   */
  public static String lazyClassKeyName = "com.alrirex.mydte2.ui.payment.scheduledpayment.EditPaymentDateViewModel";

  static EditPaymentDateViewModel keepFieldType = null;
}
