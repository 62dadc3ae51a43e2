package com.alrirex.mydte2.ui.payment.authpay;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Hilt modules that bind PaymentDateViewModel into the ViewModel map multibinding,
 * keyed by its class.
 */
public final class PaymentDateViewModel_HiltModules {
  private PaymentDateViewModel_HiltModules() {
  }

  /**
   * Adds a constant true entry under the same class key as BindsModule. The value carries no data;
   * only the presence of the key matters.
   */
  @dagger.Module
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(PaymentDateViewModel.class)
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
    @LazyClassKey(PaymentDateViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PaymentDateViewModel vm);

    private BindsModule() {
    }
  }
}
