package com.alrirex.mydte2.ui.appstartup;

import dagger.internal.Factory;

/**
 * Has no state, so create() always returns the same single instance.
 */
public final class MaintenanceModeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MaintenanceModeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MaintenanceModeViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is created when create() first touches this holder. Class initialization makes that
   * creation thread-safe.
   */
  private static final class InstanceHolder {
    static final MaintenanceModeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MaintenanceModeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
