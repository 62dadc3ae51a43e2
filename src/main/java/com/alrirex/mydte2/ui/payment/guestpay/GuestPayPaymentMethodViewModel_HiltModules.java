/*
 * Registers GuestPayPaymentMethodViewModel with Hilt's ViewModel maps. BindsModule binds the
 * concrete ViewModel into the ViewModel map, and KeyModule adds a true entry to the key set under
 * the same lazy class key.
 */
package com.alrirex.mydte2.ui.payment.guestpay;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class GuestPayPaymentMethodViewModel_HiltModules {
  private GuestPayPaymentMethodViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The class key here must match the one in KeyModule so that both map entries point to the
     * same ViewModel class.
     */
    @Binds
    @IntoMap
    @LazyClassKey(GuestPayPaymentMethodViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(
        GuestPayPaymentMethodViewModel guestPayPaymentMethodViewModel);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(GuestPayPaymentMethodViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
