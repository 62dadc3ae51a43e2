package com.alrirex.mydte2.ui.account.paymentprogram.ebill;

import dagger.internal.Factory;

public final class EbillUnenrollmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the constant true on each call.
    return provide();
  }

  /**
   * Always hands back one shared instance, since the factory keeps no state.
   */
  public static EbillUnenrollmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EbillUnenrollmentViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder defers creating the single instance until create() first runs.
   */
  private static final class InstanceHolder {
    static final EbillUnenrollmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EbillUnenrollmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
