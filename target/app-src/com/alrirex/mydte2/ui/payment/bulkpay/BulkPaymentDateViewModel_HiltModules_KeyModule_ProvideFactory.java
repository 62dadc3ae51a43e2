package com.alrirex.mydte2.ui.payment.bulkpay;

import dagger.internal.Factory;

/**
 * Always yields true through KeyModule.provide. It is stateless, so create() returns one shared
 * INSTANCE.
 */
public final class BulkPaymentDateViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BulkPaymentDateViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BulkPaymentDateViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is built lazily and thread-safely on the first create() call.
   */
  private static final class InstanceHolder {
    static final BulkPaymentDateViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BulkPaymentDateViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
