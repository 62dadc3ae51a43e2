package com.alrirex.mydte2.ui.payment.authpay.splitpay;

import dagger.internal.Factory;

public final class SplitPayReviewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the constant from the key module, which is always true.
    return provide();
  }

  public static SplitPayReviewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory is stateless, so one shared instance is created on first use by the holder
    // class.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SplitPayReviewViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final SplitPayReviewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SplitPayReviewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
