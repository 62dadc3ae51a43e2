package com.alrirex.mydte2.ui.paymentlanding;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MultipleAccountPaymentLandingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  // Always returns the one shared instance; the factory holds no state, so one copy serves all
  // callers.
  public static MultipleAccountPaymentLandingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MultipleAccountPaymentLandingViewModel_HiltModules.KeyModule.provide();
  }

  // The holder class creates the instance only when create() is first called, so no earlier work
  // is done.
  private static final class InstanceHolder {
    static final MultipleAccountPaymentLandingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MultipleAccountPaymentLandingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
