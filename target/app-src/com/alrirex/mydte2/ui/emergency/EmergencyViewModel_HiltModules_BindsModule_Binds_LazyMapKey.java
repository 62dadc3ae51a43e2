package com.alrirex.mydte2.ui.emergency;

public final class EmergencyViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static EmergencyViewModel keepFieldType;

  /**
   * Must match the class's fully qualified name, since it serves as the map key.
   */
  public static String lazyClassKeyName = "com.alrirex.mydte2.ui.emergency.EmergencyViewModel";
}
