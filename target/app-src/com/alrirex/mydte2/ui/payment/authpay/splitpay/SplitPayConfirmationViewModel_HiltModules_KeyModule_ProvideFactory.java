package com.alrirex.mydte2.ui.payment.authpay.splitpay;

import dagger.internal.Factory;

public final class SplitPayConfirmationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the constant from the key module; the value is always true.
    return provide();
  }

  public static SplitPayConfirmationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory is stateless, so one shared instance is used. The holder class creates it on
    // first use.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SplitPayConfirmationViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final SplitPayConfirmationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SplitPayConfirmationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
