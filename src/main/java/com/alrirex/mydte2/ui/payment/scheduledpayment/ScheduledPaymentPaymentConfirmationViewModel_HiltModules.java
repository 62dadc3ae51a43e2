/*
 * Registers ScheduledPaymentPaymentConfirmationViewModel in Hilt's view-model maps through two
 * Dagger modules that share one @LazyClassKey. KeyModule adds a true flag to the key set, which
 * marks the class as injectable. BindsModule maps the same key to the concrete instance, typed as
 * ViewModel. Both entries are needed for the class to be resolved by key.
 */
package com.alrirex.mydte2.ui.payment.scheduledpayment;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ScheduledPaymentPaymentConfirmationViewModel_HiltModules {
  private ScheduledPaymentPaymentConfirmationViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ScheduledPaymentPaymentConfirmationViewModel.class)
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
    @LazyClassKey(ScheduledPaymentPaymentConfirmationViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ScheduledPaymentPaymentConfirmationViewModel viewModel);
  }
}
