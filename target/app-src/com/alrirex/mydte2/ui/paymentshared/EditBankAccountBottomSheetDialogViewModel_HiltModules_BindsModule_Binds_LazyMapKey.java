package com.alrirex.mydte2.ui.paymentshared;

public final class EditBankAccountBottomSheetDialogViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static EditBankAccountBottomSheetDialogViewModel keepFieldType;

  /**
   * Must equal the view model's fully qualified class name, because the map key is matched by this
   * string.
   */
  public static String lazyClassKeyName = "com.alrirex.mydte2.ui.paymentshared.EditBankAccountBottomSheetDialogViewModel";
}
