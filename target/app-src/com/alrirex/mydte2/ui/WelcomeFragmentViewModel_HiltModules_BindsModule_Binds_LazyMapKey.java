package com.alrirex.mydte2.ui;

/**
 * Holds the class name used as the lazy map key for {@link WelcomeFragmentViewModel}.
 */
public final class WelcomeFragmentViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must stay equal to the view model's fully qualified name if the class moves.
   */
  public static String lazyClassKeyName = "com.alrirex.mydte2.ui.WelcomeFragmentViewModel";

  static WelcomeFragmentViewModel keepFieldType;
}
