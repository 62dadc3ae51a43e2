package com.alrirex.mydte2.ui.registration;

public final class VerifyIdentityViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must stay identical to the view model's fully qualified class name.
   */
  public static String lazyClassKeyName = "com.alrirex.mydte2.ui.registration.VerifyIdentityViewModel";

  static VerifyIdentityViewModel keepFieldType;
}
