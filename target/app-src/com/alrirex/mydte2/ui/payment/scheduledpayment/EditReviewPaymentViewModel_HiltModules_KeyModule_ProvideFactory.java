package com.alrirex.mydte2.ui.payment.scheduledpayment;

import dagger.internal.Factory;

/**
 * Holds no state, so create() hands out a single shared instance.
 */
public final class EditReviewPaymentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EditReviewPaymentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EditReviewPaymentViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * JVM class initialization runs once, so INSTANCE is created on first use and then reused.
   */
  private static final class InstanceHolder {
    private static final EditReviewPaymentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditReviewPaymentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
