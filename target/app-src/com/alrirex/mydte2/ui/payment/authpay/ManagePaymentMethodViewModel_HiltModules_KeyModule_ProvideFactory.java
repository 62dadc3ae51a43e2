package com.alrirex.mydte2.ui.payment.authpay;

import dagger.internal.Factory;

public final class ManagePaymentMethodViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * This factory holds no state, so every create() returns one shared instance, built on first use
   * through InstanceHolder.
   */
  public static ManagePaymentMethodViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ManagePaymentMethodViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final ManagePaymentMethodViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ManagePaymentMethodViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
