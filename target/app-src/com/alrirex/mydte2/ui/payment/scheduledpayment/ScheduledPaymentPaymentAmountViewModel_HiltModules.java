package com.alrirex.mydte2.ui.payment.scheduledpayment;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ScheduledPaymentPaymentAmountViewModel_HiltModules {
  private ScheduledPaymentPaymentAmountViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Enters this view model into the ViewModel map under its class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ScheduledPaymentPaymentAmountViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(
        ScheduledPaymentPaymentAmountViewModel scheduledPaymentPaymentAmountViewModel);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ScheduledPaymentPaymentAmountViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key's presence in the map matters; the value is always true.
      return true;
    }
  }
}
