package com.alrirex.mydte2.ui.appstartup;

/**
 * lazyClassKeyName must match MainActivityViewModel's fully qualified class name exactly.
 */
public final class MainActivityViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static MainActivityViewModel keepFieldType;

  public static String lazyClassKeyName = "com.alrirex.mydte2.ui.appstartup.MainActivityViewModel";
}
