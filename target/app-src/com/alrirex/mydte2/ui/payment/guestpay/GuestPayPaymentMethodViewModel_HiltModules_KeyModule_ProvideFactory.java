package com.alrirex.mydte2.ui.payment.guestpay;

import dagger.internal.Factory;

/**
 * Stateless factory for the key flag, so one shared instance serves every caller.
 */
public final class GuestPayPaymentMethodViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static GuestPayPaymentMethodViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return GuestPayPaymentMethodViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Loaded on the first create() call, which builds the instance once.
   */
  private static final class InstanceHolder {
    static final GuestPayPaymentMethodViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GuestPayPaymentMethodViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
