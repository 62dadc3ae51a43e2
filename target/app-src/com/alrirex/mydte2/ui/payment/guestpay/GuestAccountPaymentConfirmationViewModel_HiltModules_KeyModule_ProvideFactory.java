package com.alrirex.mydte2.ui.payment.guestpay;

import dagger.internal.Factory;

/**
 * Stateless factory. create() always returns the same instance, and get() always yields true.
 */
public final class GuestAccountPaymentConfirmationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static GuestAccountPaymentConfirmationViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return GuestAccountPaymentConfirmationViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: the single instance is built on first use, thread-safely, through class
   * initialization.
   */
  private static final class InstanceHolder {
    static final GuestAccountPaymentConfirmationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GuestAccountPaymentConfirmationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
