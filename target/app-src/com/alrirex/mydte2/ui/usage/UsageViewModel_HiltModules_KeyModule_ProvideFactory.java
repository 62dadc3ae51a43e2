package com.alrirex.mydte2.ui.usage;

import dagger.internal.Factory;

@SuppressWarnings("unchecked")
public final class UsageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Always returns the single shared instance, which holds no state.
   */
  public static UsageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Delegates to KeyModule.provide, so the result is always true.
   */
  public static boolean provide() {
    return UsageViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final UsageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UsageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
