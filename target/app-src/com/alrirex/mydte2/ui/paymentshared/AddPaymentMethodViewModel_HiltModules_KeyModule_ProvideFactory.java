package com.alrirex.mydte2.ui.paymentshared;

import dagger.internal.Factory;

/**
 * Stateless factory, so one instance is shared by all create() callers.
 */
public final class AddPaymentMethodViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AddPaymentMethodViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AddPaymentMethodViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is built once, the first time create() touches this holder.
   */
  private static final class InstanceHolder {
    private static final AddPaymentMethodViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddPaymentMethodViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
