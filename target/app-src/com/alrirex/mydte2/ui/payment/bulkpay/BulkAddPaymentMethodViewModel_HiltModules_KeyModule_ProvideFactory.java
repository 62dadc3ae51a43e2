package com.alrirex.mydte2.ui.payment.bulkpay;

import dagger.internal.Factory;

/**
 * Holds no state, so a single shared instance serves every caller.
 */
public final class BulkAddPaymentMethodViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BulkAddPaymentMethodViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BulkAddPaymentMethodViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The instance is created only on the first create(), and JVM class initialization makes that
   * thread-safe.
   */
  private static final class InstanceHolder {
    static final BulkAddPaymentMethodViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BulkAddPaymentMethodViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
