package com.alrirex.mydte2.ui.paymentshared;

import dagger.internal.Factory;

/**
 * Stateless factory shared as a single instance. get() always returns true, boxed as a Boolean.
 */
public final class EditBankAccountFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EditBankAccountFragmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EditBankAccountFragmentViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class defers creating the shared instance until create() first runs. Class
   * initialisation ensures there is only one instance, even across threads.
   */
  private static final class InstanceHolder {
    static final EditBankAccountFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditBankAccountFragmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
