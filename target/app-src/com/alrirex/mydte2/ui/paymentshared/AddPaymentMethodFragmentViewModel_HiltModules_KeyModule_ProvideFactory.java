package com.alrirex.mydte2.ui.paymentshared;

import dagger.internal.Factory;

/**
 * Stateless, so one shared instance serves all callers. get() boxes the constant true.
 */
public final class AddPaymentMethodFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AddPaymentMethodFragmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AddPaymentMethodFragmentViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is built lazily and thread-safely, through class initialization.
   */
  private static final class InstanceHolder {
    static final AddPaymentMethodFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddPaymentMethodFragmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
