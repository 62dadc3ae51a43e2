package com.alrirex.mydte2.ui.appstartup;

/**
 * lazyClassKeyName must match MaintenanceModeViewModel's fully qualified class name exactly.
 */
public final class MaintenanceModeViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static MaintenanceModeViewModel keepFieldType;

  public static String lazyClassKeyName = "com.alrirex.mydte2.ui.appstartup.MaintenanceModeViewModel";
}
