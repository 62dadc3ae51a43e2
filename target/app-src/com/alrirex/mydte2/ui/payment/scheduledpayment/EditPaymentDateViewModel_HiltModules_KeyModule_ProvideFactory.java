package com.alrirex.mydte2.ui.payment.scheduledpayment;

import dagger.internal.Factory;

/**
 * Stateless factory for the key flag, so one shared instance serves all callers.
 */
public final class EditPaymentDateViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EditPaymentDateViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EditPaymentDateViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Loaded on the first create() call, which builds the instance once.
   */
  private static final class InstanceHolder {
    static final EditPaymentDateViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditPaymentDateViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
