package com.alrirex.mydte2.ui.outage;

public final class OutageStatusViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static OutageStatusViewModel keepFieldType;

  /**
   * The map is keyed by this string, so it must equal the class's full name.
   */
  public static String lazyClassKeyName = "com.alrirex.mydte2.ui.outage.OutageStatusViewModel";
}
