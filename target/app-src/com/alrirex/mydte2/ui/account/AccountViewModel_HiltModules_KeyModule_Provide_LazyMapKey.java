package com.alrirex.mydte2.ui.account;

/**
 * Holds the class name used as the lazy map key for {@link AccountViewModel}.
 */
public final class AccountViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Mirrors the binds key name; both must name the same class.
   */
  public static String lazyClassKeyName = "com.alrirex.mydte2.ui.account.AccountViewModel";

  static AccountViewModel keepFieldType;
}
