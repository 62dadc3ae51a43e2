package com.alrirex.mydte2.ui.account.deactivate;

import dagger.internal.Factory;

/**
 * Holds no state, so one shared instance serves every caller.
 */
public final class DeactivateAccountPromptViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DeactivateAccountPromptViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DeactivateAccountPromptViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class delays creating the instance until create() first runs. Class initialization
   * makes that creation thread-safe.
   */
  private static final class InstanceHolder {
    static final DeactivateAccountPromptViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeactivateAccountPromptViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
