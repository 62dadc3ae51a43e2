package com.alrirex.mydte2.ui.debug;

public final class DebugTestFragmentViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static DebugTestFragmentViewModel keepFieldType;

  /**
   * Must stay identical to the class name used by the BindsModule key.
   */
  public static String lazyClassKeyName = "com.alrirex.mydte2.ui.debug.DebugTestFragmentViewModel";
}
