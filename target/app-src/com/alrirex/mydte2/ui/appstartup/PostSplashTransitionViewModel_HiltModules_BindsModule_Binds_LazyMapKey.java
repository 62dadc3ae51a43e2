package com.alrirex.mydte2.ui.appstartup;

/**
 * lazyClassKeyName must match PostSplashTransitionViewModel's fully qualified class name exactly.
 */
public final class PostSplashTransitionViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static PostSplashTransitionViewModel keepFieldType;

  public static String lazyClassKeyName = "com.alrirex.mydte2.ui.appstartup.PostSplashTransitionViewModel";
}
