/*
 * Registers GuestAccountReviewPaymentViewModel with Hilt's ViewModel maps. BindsModule binds the
 * concrete ViewModel into the ViewModel map, and KeyModule adds a true entry to the matching key
 * set under the same lazy class key.
 */
package com.alrirex.mydte2.ui.payment.guestpay;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class GuestAccountReviewPaymentViewModel_HiltModules {
  private GuestAccountReviewPaymentViewModel_HiltModules() {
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
    @LazyClassKey(GuestAccountReviewPaymentViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(
        GuestAccountReviewPaymentViewModel guestAccountReviewPaymentViewModel);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(GuestAccountReviewPaymentViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
