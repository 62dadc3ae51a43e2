/*
 * Registers GuestAccountZeroBalancePaymentAmountViewModel with Hilt's view-model maps, lazily
 * keyed by its class. BindsModule maps that key to the view model, exposed as a ViewModel.
 * KeyModule adds the same key to the key set with the value true, so both entries must name the
 * same class.
 */
package com.alrirex.mydte2.ui.payment.guestpay;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class GuestAccountZeroBalancePaymentAmountViewModel_HiltModules {
  /**
   * The constructor is private, so the outer class is never instantiated; only its nested modules
   * are used.
   */
  private GuestAccountZeroBalancePaymentAmountViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(GuestAccountZeroBalancePaymentAmountViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(GuestAccountZeroBalancePaymentAmountViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(GuestAccountZeroBalancePaymentAmountViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
