package com.alrirex.mydte2.ui.payment.scheduledpayment;

import dagger.internal.Factory;

/**
 * Singleton factory for the marker value. It holds no state, so sharing it is harmless.
 */
public final class ScheduledPaymentPaymentMethodViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ScheduledPaymentPaymentMethodViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ScheduledPaymentPaymentMethodViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Lazy holder. INSTANCE is built once, on first access, with class-loader thread safety.
   */
  private static final class InstanceHolder {
    static final ScheduledPaymentPaymentMethodViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ScheduledPaymentPaymentMethodViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
