package com.alrirex.mydte2.ui.login;

public final class LoginViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static LoginViewModel keepFieldType;

  /**
   * Must match the class's fully qualified name, since it serves as the map key.
   */
  public static String lazyClassKeyName = "com.alrirex.mydte2.ui.login.LoginViewModel";
}
