package com.alrirex.mydte2.ui.paymentshared;

public final class EditCardDetailBottomSheetDialogViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * This field's type ties the key to the view model class. The string key below must equal that
   * class's full name, or lookups will miss.
   */
  static EditCardDetailBottomSheetDialogViewModel keepFieldType;

  public static String lazyClassKeyName = "com.alrirex.mydte2.ui.paymentshared.EditCardDetailBottomSheetDialogViewModel";
}
