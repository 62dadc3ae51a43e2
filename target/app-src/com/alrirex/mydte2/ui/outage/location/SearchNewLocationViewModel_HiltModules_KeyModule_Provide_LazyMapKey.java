package com.alrirex.mydte2.ui.outage.location;

public final class SearchNewLocationViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static SearchNewLocationViewModel keepFieldType;

  /**
   * Must match the view model's fully qualified class name, the same way as the binds key.
   */
  public static String lazyClassKeyName = "com.alrirex.mydte2.ui.outage.location.SearchNewLocationViewModel";
}
