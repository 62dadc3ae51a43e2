package com.alrirex.mydte2.ui.account.paymentprogram.autopay;

import dagger.internal.Factory;

public final class AutoPayEnrollmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * It holds no state, so one shared instance serves every caller. The holder class delays
   * creating it until first use.
   */
  public static AutoPayEnrollmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AutoPayEnrollmentViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final AutoPayEnrollmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AutoPayEnrollmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
