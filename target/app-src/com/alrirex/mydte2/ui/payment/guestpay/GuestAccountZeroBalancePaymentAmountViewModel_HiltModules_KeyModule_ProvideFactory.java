package com.alrirex.mydte2.ui.payment.guestpay;

import dagger.internal.Factory;

/**
 * Stateless, so one shared instance serves every caller of create().
 */
public final class GuestAccountZeroBalancePaymentAmountViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive to satisfy the Factory<Boolean> contract.
    return provide();
  }

  public static GuestAccountZeroBalancePaymentAmountViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return GuestAccountZeroBalancePaymentAmountViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: INSTANCE is built once, when create() is first called.
   */
  private static final class InstanceHolder {
    private static final GuestAccountZeroBalancePaymentAmountViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GuestAccountZeroBalancePaymentAmountViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
