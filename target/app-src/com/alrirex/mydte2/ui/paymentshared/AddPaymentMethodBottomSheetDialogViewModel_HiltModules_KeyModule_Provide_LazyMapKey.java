package com.alrirex.mydte2.ui.paymentshared;

public final class AddPaymentMethodBottomSheetDialogViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static AddPaymentMethodBottomSheetDialogViewModel keepFieldType;

  /**
   * Must equal the view model's fully qualified class name, because the map key is matched by this
   * string.
   */
  public static String lazyClassKeyName = "com.alrirex.mydte2.ui.paymentshared.AddPaymentMethodBottomSheetDialogViewModel";
}
