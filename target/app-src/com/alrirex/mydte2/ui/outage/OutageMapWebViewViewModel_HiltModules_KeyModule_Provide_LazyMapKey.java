package com.alrirex.mydte2.ui.outage;

public final class OutageMapWebViewViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static OutageMapWebViewViewModel keepFieldType;

  /**
   * The map is keyed by this string, so it must equal the class's full name.
   */
  public static String lazyClassKeyName = "com.alrirex.mydte2.ui.outage.OutageMapWebViewViewModel";
}
