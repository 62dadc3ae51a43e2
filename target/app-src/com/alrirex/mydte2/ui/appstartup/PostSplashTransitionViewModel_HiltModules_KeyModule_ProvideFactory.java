package com.alrirex.mydte2.ui.appstartup;

import dagger.internal.Factory;

/**
 * Has no state, so create() always returns the same single instance.
 */
public final class PostSplashTransitionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PostSplashTransitionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PostSplashTransitionViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is created when create() first touches this holder. Class initialization makes that
   * creation thread-safe.
   */
  private static final class InstanceHolder {
    static final PostSplashTransitionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PostSplashTransitionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
