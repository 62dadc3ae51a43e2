package com.alrirex.mydte2.ui.payment.authpay;

import dagger.internal.Factory;

public final class PaymentAmountViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * This factory holds no state, so every create() returns one shared instance, built on first use
   * through InstanceHolder.
   */
  public static PaymentAmountViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PaymentAmountViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final PaymentAmountViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PaymentAmountViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
