package com.alrirex.mydte2.ui.account.paymentprogram;

import dagger.internal.Factory;

public final class EnrollAndUnenrollConfirmationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  /**
   * Boxes the constant true, since only the map key matters.
   */
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * It holds no state, so one shared instance serves every caller. The holder class delays
   * creating it until first use.
   */
  public static EnrollAndUnenrollConfirmationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EnrollAndUnenrollConfirmationViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final EnrollAndUnenrollConfirmationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EnrollAndUnenrollConfirmationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
