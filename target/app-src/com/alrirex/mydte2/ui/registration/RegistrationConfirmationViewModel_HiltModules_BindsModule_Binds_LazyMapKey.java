package com.alrirex.mydte2.ui.registration;

public final class RegistrationConfirmationViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must match the view model's fully qualified class name exactly.
   */
  public static String lazyClassKeyName = "com.alrirex.mydte2.ui.registration.RegistrationConfirmationViewModel";

  static RegistrationConfirmationViewModel keepFieldType;
}
