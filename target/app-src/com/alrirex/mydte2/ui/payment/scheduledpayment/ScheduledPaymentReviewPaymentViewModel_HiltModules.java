package com.alrirex.mydte2.ui.payment.scheduledpayment;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Registers ScheduledPaymentReviewPaymentViewModel under one class key in two maps.
 */
public final class ScheduledPaymentReviewPaymentViewModel_HiltModules {
  private ScheduledPaymentReviewPaymentViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Marker value, always true. Only the key's presence is read.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ScheduledPaymentReviewPaymentViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Key must match KeyModule's key for the same class.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ScheduledPaymentReviewPaymentViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ScheduledPaymentReviewPaymentViewModel viewModel);
  }
}
