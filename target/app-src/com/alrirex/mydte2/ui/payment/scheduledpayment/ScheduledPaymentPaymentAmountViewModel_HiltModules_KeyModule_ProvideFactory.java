package com.alrirex.mydte2.ui.payment.scheduledpayment;

import dagger.internal.Factory;

/**
 * Stateless factory for the key flag, so one shared instance serves every caller.
 */
public final class ScheduledPaymentPaymentAmountViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ScheduledPaymentPaymentAmountViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ScheduledPaymentPaymentAmountViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Loaded on the first create() call, which builds the instance exactly once.
   */
  private static final class InstanceHolder {
    static final ScheduledPaymentPaymentAmountViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ScheduledPaymentPaymentAmountViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
