package com.alrirex.mydte2.ui.debug;

import dagger.internal.Factory;

/**
 * Stateless, so one shared instance suffices; get() always returns true.
 */
public final class DebugTestFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DebugTestFragmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DebugTestFragmentViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class delays creating INSTANCE until create() is first called.
   */
  private static final class InstanceHolder {
    static final DebugTestFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DebugTestFragmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
