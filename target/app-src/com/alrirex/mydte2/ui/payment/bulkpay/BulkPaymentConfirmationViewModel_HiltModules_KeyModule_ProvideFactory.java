package com.alrirex.mydte2.ui.payment.bulkpay;

import dagger.internal.Factory;

/**
 * Always yields true through KeyModule.provide. It holds no state, so one shared INSTANCE serves
 * every create() call.
 */
public final class BulkPaymentConfirmationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BulkPaymentConfirmationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BulkPaymentConfirmationViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder defers building INSTANCE until create() first runs; class initialization makes that
   * thread-safe.
   */
  private static final class InstanceHolder {
    static final BulkPaymentConfirmationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BulkPaymentConfirmationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
