package com.alrirex.mydte2.ui.login;

public final class LoginViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static LoginViewModel keepFieldType;

  /**
   * Must stay identical to the class name used by the BindsModule key.
   */
  public static String lazyClassKeyName = "com.alrirex.mydte2.ui.login.LoginViewModel";
}
