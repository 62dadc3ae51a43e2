/*
 * Registers ScheduledPaymentPaymentMethodViewModel in Hilt's view-model maps through two Dagger
 * modules keyed by the same @LazyClassKey. KeyModule contributes a true flag to the key set that
 * marks the class as injectable. BindsModule maps the key to the instance, typed as ViewModel.
 */
package com.alrirex.mydte2.ui.payment.scheduledpayment;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ScheduledPaymentPaymentMethodViewModel_HiltModules {
  private ScheduledPaymentPaymentMethodViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ScheduledPaymentPaymentMethodViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ScheduledPaymentPaymentMethodViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ScheduledPaymentPaymentMethodViewModel viewModel);
  }
}
