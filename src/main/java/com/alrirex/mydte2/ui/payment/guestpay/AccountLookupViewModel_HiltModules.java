/*
 * Registers AccountLookupViewModel for Hilt's view model lookup through two Dagger modules keyed
 * by the same class. BindsModule puts the view model into the map of ViewModel bindings, and
 * KeyModule adds a matching entry to the key set.
 */
package com.alrirex.mydte2.ui.payment.guestpay;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AccountLookupViewModel_HiltModules {
  /**
   * Private, so this outer holder of the two modules is never instantiated.
   */
  private AccountLookupViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AccountLookupViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AccountLookupViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AccountLookupViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Always returns true, so every key-set entry carries the same value.
      return true;
    }
  }
}
