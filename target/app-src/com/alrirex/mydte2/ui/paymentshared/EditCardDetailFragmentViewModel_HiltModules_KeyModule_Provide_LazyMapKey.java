package com.alrirex.mydte2.ui.paymentshared;

public final class EditCardDetailFragmentViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * This field's type ties the key to the view model class. The string key below must equal that
   * class's full name, or lookups will miss.
   */
  static EditCardDetailFragmentViewModel keepFieldType;

  public static String lazyClassKeyName = "com.alrirex.mydte2.ui.paymentshared.EditCardDetailFragmentViewModel";
}
