package com.alrirex.mydte2.ui.payment;

import dagger.internal.Factory;

/**
 * A stateless factory returning the key entry's value. Every caller receives the same instance.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class PaymentLandingForwardingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PaymentLandingForwardingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PaymentLandingForwardingViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Created lazily, on the first create() call. Class initialization makes it thread-safe.
     */
    static final PaymentLandingForwardingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PaymentLandingForwardingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
