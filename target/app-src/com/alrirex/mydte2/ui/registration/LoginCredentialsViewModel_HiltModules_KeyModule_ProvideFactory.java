package com.alrirex.mydte2.ui.registration;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class LoginCredentialsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  // Boxes the constant true from KeyModule.provide on each call.
  @Override
  public Boolean get() {
    return provide();
  }

  public static LoginCredentialsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LoginCredentialsViewModel_HiltModules.KeyModule.provide();
  }

  // Holder idiom: the single instance is built lazily and thread-safely on first create().
  private static final class InstanceHolder {
    static final LoginCredentialsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoginCredentialsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
