package com.alrirex.mydte2.ui.debug;

public final class DebugTestFragmentViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static DebugTestFragmentViewModel keepFieldType;

  /**
   * Must match the class's fully qualified name, since it serves as the map key.
   */
  public static String lazyClassKeyName = "com.alrirex.mydte2.ui.debug.DebugTestFragmentViewModel";
}
