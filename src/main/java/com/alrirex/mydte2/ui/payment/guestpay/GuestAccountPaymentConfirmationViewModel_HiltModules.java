/*
 * Registers GuestAccountPaymentConfirmationViewModel with Hilt's view model lookup. BindsModule
 * adds it to the ViewModel map under its class key, and KeyModule records the same class key in
 * the key set.
 */
package com.alrirex.mydte2.ui.payment.guestpay;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class GuestAccountPaymentConfirmationViewModel_HiltModules {
  /**
   * Private, so this class is never instantiated and only groups the modules.
   */
  private GuestAccountPaymentConfirmationViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(GuestAccountPaymentConfirmationViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(GuestAccountPaymentConfirmationViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(GuestAccountPaymentConfirmationViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Constant true, so the key-set entry's value never varies.
      return true;
    }
  }
}
