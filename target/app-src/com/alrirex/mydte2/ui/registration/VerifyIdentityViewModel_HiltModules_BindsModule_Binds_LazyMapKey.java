package com.alrirex.mydte2.ui.registration;

public final class VerifyIdentityViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must equal the view model's fully qualified class name exactly.
   */
  public static String lazyClassKeyName = "com.alrirex.mydte2.ui.registration.VerifyIdentityViewModel";

  static VerifyIdentityViewModel keepFieldType;
}
