package com.alrirex.mydte2.ui.usage;

public final class UsageViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static UsageViewModel keepFieldType;

  /**
   * Must equal UsageViewModel's fully qualified name exactly, or the lazy key matches nothing.
   */
  public static String lazyClassKeyName = "com.alrirex.mydte2.ui.usage.UsageViewModel";
}
