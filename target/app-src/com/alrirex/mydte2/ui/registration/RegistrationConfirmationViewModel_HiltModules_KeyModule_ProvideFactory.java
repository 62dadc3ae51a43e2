package com.alrirex.mydte2.ui.registration;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RegistrationConfirmationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  // Returns the boxed constant true from KeyModule.provide on every call.
  @Override
  public Boolean get() {
    return provide();
  }

  public static RegistrationConfirmationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RegistrationConfirmationViewModel_HiltModules.KeyModule.provide();
  }

  // Holder idiom gives one shared instance, created lazily and thread-safely on first create().
  private static final class InstanceHolder {
    static final RegistrationConfirmationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RegistrationConfirmationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
