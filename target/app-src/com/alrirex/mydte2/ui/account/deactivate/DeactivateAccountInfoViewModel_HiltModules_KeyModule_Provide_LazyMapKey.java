package com.alrirex.mydte2.ui.account.deactivate;

/**
 * Holds the class name used as the lazy map key for {@link DeactivateAccountInfoViewModel}.
 */
public final class DeactivateAccountInfoViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Mirrors the binds key name; both strings must name the same class.
   */
  public static String lazyClassKeyName = "com.alrirex.mydte2.ui.account.deactivate.DeactivateAccountInfoViewModel";

  static DeactivateAccountInfoViewModel keepFieldType;
}
