package com.alrirex.mydte2.ui.outage.location;

public final class SearchNewLocationFinalViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * The typed field keeps the view model class referenced alongside its key name.
   */
  static SearchNewLocationFinalViewModel keepFieldType;

  /**
   * This string must equal the view model's fully qualified class name. It is used as the lazy map
   * key.
   */
  public static String lazyClassKeyName = "com.alrirex.mydte2.ui.outage.location.SearchNewLocationFinalViewModel";
}
