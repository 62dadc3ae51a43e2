/*
 * Registers PaymentAmountViewModel with Hilt's view-model map through two Dagger modules that use
 * the same lazy class key. BindsModule maps the key to the view model, typed as ViewModel, and
 * KeyModule adds the key to Hilt's key set.
 */
package com.alrirex.mydte2.ui.payment.authpay;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PaymentAmountViewModel_HiltModules {
  private PaymentAmountViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PaymentAmountViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PaymentAmountViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PaymentAmountViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Every entry here is true; only the presence of the key counts.
      return true;
    }
  }
}
