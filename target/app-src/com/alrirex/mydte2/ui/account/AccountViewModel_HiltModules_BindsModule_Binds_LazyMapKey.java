package com.alrirex.mydte2.ui.account;

/**
 * Holds the class name used as the lazy map key for {@link AccountViewModel}.
 */
public final class AccountViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must stay equal to the view model's fully qualified name if the class moves.
   */
  public static String lazyClassKeyName = "com.alrirex.mydte2.ui.account.AccountViewModel";

  static AccountViewModel keepFieldType;
}
