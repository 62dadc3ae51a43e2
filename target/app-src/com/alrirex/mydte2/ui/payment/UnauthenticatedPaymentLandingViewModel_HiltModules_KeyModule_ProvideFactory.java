package com.alrirex.mydte2.ui.payment;

import dagger.internal.Factory;

/**
 * A stateless factory for the constant key value. All callers share a single instance.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class UnauthenticatedPaymentLandingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static UnauthenticatedPaymentLandingViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return UnauthenticatedPaymentLandingViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Created only when create() is first called. Class initialization makes the creation
     * thread-safe.
     */
    static final UnauthenticatedPaymentLandingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UnauthenticatedPaymentLandingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
