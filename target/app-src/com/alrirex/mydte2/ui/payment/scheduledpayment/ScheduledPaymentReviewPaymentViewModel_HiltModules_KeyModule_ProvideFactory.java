package com.alrirex.mydte2.ui.payment.scheduledpayment;

import dagger.internal.Factory;

/**
 * Shared stateless factory for the marker value.
 */
public final class ScheduledPaymentReviewPaymentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ScheduledPaymentReviewPaymentViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ScheduledPaymentReviewPaymentViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom. INSTANCE is created once, lazily and thread-safely.
   */
  private static final class InstanceHolder {
    static final ScheduledPaymentReviewPaymentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ScheduledPaymentReviewPaymentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
