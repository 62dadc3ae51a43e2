package com.alrirex.mydte2.ui.account.paymentprogram;

import dagger.internal.Factory;

public final class PaymentProgramViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * It holds no state, so one shared instance is returned. The holder delays creating it until the
   * first call.
   */
  public static PaymentProgramViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PaymentProgramViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final PaymentProgramViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PaymentProgramViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
