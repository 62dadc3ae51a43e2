package com.alrirex.mydte2.ui.outage.location;

public final class IdentifyLocationViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static IdentifyLocationViewModel keepFieldType;

  /**
   * Must match the view model's fully qualified class name, the same way as the binds key.
   */
  public static String lazyClassKeyName = "com.alrirex.mydte2.ui.outage.location.IdentifyLocationViewModel";
}
