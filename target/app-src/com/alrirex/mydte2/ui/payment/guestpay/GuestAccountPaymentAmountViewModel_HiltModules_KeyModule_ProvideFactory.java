package com.alrirex.mydte2.ui.payment.guestpay;

import dagger.internal.Factory;

/**
 * Stateless factory. One shared instance serves all callers, and get() always returns true.
 */
public final class GuestAccountPaymentAmountViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static GuestAccountPaymentAmountViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return GuestAccountPaymentAmountViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class defers creating the singleton until create() first runs. The JVM's class
   * initialization makes this thread-safe.
   */
  private static final class InstanceHolder {
    static final GuestAccountPaymentAmountViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GuestAccountPaymentAmountViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
