package com.alrirex.mydte2.ui.payment.guestpay;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Groups the modules that register GuestAccountPaymentAmountViewModel with Hilt. The private
 * constructor prevents instantiation.
 */
public final class GuestAccountPaymentAmountViewModel_HiltModules {
  private GuestAccountPaymentAmountViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Adds the view model to the ViewModel map, keyed by its class.
     */
    @Binds
    @IntoMap
    @LazyClassKey(GuestAccountPaymentAmountViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(GuestAccountPaymentAmountViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Marks the class as a known key. Only the entry's presence matters.
     */
    @Provides
    @IntoMap
    @LazyClassKey(GuestAccountPaymentAmountViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
