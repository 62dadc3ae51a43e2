package com.alrirex.mydte2.ui.account.managelocation;

public final class ManageLocationViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static ManageLocationViewModel keepFieldType;

  /**
   * Must equal the class's full name, because the lazy map is keyed by this string.
   */
  public static String lazyClassKeyName = "com.alrirex.mydte2.ui.account.managelocation.ManageLocationViewModel";
}
