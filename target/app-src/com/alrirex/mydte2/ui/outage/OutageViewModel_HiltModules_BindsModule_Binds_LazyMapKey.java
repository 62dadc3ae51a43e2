package com.alrirex.mydte2.ui.outage;

public final class OutageViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static OutageViewModel keepFieldType;

  /**
   * The map is keyed by this string, so it must equal the class's full name.
   */
  public static String lazyClassKeyName = "com.alrirex.mydte2.ui.outage.OutageViewModel";
}
