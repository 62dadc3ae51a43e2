package com.alrirex.mydte2.ui.paymentshared;

import dagger.internal.Factory;

/**
 * Holds no state, so create() always returns the same shared instance.
 */
public final class EditBankAccountViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EditBankAccountViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EditBankAccountViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Created once on first access to the holder, then reused.
   */
  private static final class InstanceHolder {
    private static final EditBankAccountViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditBankAccountViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
