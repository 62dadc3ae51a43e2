package com.alrirex.mydte2.ui.payment.bulkpay;

import dagger.internal.Factory;

/**
 * Stateless Boolean factory for the BulkPaymentAmountViewModel key, so every create() call returns
 * one shared INSTANCE.
 */
public final class BulkPaymentAmountViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BulkPaymentAmountViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BulkPaymentAmountViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder defers building INSTANCE until create() first runs, and JVM class initialization
   * makes that thread-safe.
   */
  private static final class InstanceHolder {
    static final BulkPaymentAmountViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BulkPaymentAmountViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
