package com.alrirex.mydte2.ui.account.managelocation;

public final class SearchNewLocationViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static SearchNewLocationViewModel keepFieldType;

  /**
   * Must equal the class's full name, because the lazy map is keyed by this string.
   */
  public static String lazyClassKeyName = "com.alrirex.mydte2.ui.account.managelocation.SearchNewLocationViewModel";
}
