package com.alrirex.mydte2.ui.emergency;

public final class EmergencyViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static EmergencyViewModel keepFieldType;

  /**
   * Must stay identical to the class name used by the BindsModule key.
   */
  public static String lazyClassKeyName = "com.alrirex.mydte2.ui.emergency.EmergencyViewModel";
}
