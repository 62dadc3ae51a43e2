package com.alrirex.mydte2.ui.payment.bulkpay;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Pairs a ViewModel map entry (BindsModule) with a boolean entry (KeyModule), both keyed by
 * BulkPaymentMethodViewModel.
 */
public final class BulkPaymentMethodViewModel_HiltModules {
  private BulkPaymentMethodViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(BulkPaymentMethodViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(BulkPaymentMethodViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(BulkPaymentMethodViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Constant true; the entry exists to register the class key.
      return true;
    }
  }
}
