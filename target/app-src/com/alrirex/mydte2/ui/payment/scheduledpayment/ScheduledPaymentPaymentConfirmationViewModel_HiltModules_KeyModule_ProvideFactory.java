package com.alrirex.mydte2.ui.payment.scheduledpayment;

import dagger.internal.Factory;

/**
 * Stateless factory for the key module's marker value. One shared instance serves every caller.
 */
public final class ScheduledPaymentPaymentConfirmationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ScheduledPaymentPaymentConfirmationViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ScheduledPaymentPaymentConfirmationViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The class loader creates INSTANCE once, on the first create() call, with thread-safe
   * initialisation.
   */
  private static final class InstanceHolder {
    static final ScheduledPaymentPaymentConfirmationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ScheduledPaymentPaymentConfirmationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
