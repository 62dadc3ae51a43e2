package com.alrirex.mydte2.ui.payment.authpay;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Hilt modules that bind PaymentMethodViewModel into the ViewModel map multibinding,
 * keyed by its class.
 */
public final class PaymentMethodViewModel_HiltModules {
  private PaymentMethodViewModel_HiltModules() {
  }

  /**
   * Adds a constant true entry under PaymentMethodViewModel's class key. Only the presence of the
   * key matters, not the value.
   */
  @dagger.Module
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(PaymentMethodViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }

    private KeyModule() {
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(PaymentMethodViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PaymentMethodViewModel vm);

    private BindsModule() {
    }
  }
}
