package com.alrirex.mydte2.ui.payment.bulkpay;

import dagger.internal.Factory;

/**
 * Stateless, so one shared instance serves every caller. get() always yields true.
 */
public final class BulkSelectAccountViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BulkSelectAccountViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class delays creating the single instance until the first create() call.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BulkSelectAccountViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final BulkSelectAccountViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BulkSelectAccountViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
