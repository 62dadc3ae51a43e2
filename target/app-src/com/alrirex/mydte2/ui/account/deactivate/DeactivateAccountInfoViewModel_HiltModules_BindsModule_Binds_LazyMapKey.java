package com.alrirex.mydte2.ui.account.deactivate;

/**
 * Holds the class name used as the lazy map key for {@link DeactivateAccountInfoViewModel}.
 */
public final class DeactivateAccountInfoViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must stay equal to the view model's fully qualified name whenever the class is renamed or
   * moved.
   */
  public static String lazyClassKeyName = "com.alrirex.mydte2.ui.account.deactivate.DeactivateAccountInfoViewModel";

  static DeactivateAccountInfoViewModel keepFieldType;
}
