package com.alrirex.mydte2.ui.account.deactivate;

/**
 * Holds the class name used as the lazy map key for {@link DeactivateAccountPromptViewModel}.
 */
public final class DeactivateAccountPromptViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Mirrors the binds key name; both strings must name exactly the same class.
   */
  public static String lazyClassKeyName = "com.alrirex.mydte2.ui.account.deactivate.DeactivateAccountPromptViewModel";

  static DeactivateAccountPromptViewModel keepFieldType;
}
