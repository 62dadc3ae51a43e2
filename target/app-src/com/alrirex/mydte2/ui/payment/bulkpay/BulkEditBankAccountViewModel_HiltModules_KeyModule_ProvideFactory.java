package com.alrirex.mydte2.ui.payment.bulkpay;

import dagger.internal.Factory;

/**
 * Stateless, so one shared instance is enough.
 */
public final class BulkEditBankAccountViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BulkEditBankAccountViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BulkEditBankAccountViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Creates the instance lazily on the first create(), and class initialization keeps it
   * thread-safe.
   */
  private static final class InstanceHolder {
    static final BulkEditBankAccountViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BulkEditBankAccountViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
