package com.alrirex.mydte2.ui.payment.guestpay;

import dagger.internal.Factory;

/**
 * Stateless. create() returns one shared instance, and get() always yields true.
 */
public final class AccountLookupViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AccountLookupViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AccountLookupViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: class initialization builds the single instance on first use, thread-safely.
   */
  private static final class InstanceHolder {
    static final AccountLookupViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountLookupViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
