package com.alrirex.mydte2.ui;

/**
 * Holds the class name used as the lazy map key for {@link WelcomeFragmentViewModel}.
 */
public final class WelcomeFragmentViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Mirrors the binds key name; both must name the same class.
   */
  public static String lazyClassKeyName = "com.alrirex.mydte2.ui.WelcomeFragmentViewModel";

  static WelcomeFragmentViewModel keepFieldType;
}
