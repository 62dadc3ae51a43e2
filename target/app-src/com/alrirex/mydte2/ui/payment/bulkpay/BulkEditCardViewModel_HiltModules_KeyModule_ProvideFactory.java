package com.alrirex.mydte2.ui.payment.bulkpay;

import dagger.internal.Factory;

/**
 * Holds no state, so a single instance is shared.
 */
public final class BulkEditCardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BulkEditCardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BulkEditCardViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The instance is built on the first create(), and JVM class initialization makes that
   * thread-safe.
   */
  private static final class InstanceHolder {
    static final BulkEditCardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BulkEditCardViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
