/*
 * Registers the date view model in Hilt's view model map under a lazy class key. BindsModule maps
 * that key to the view model binding, and KeyModule adds the same key to the key set with a
 * constant true flag.
 */
package com.alrirex.mydte2.ui.payment.bulkpay;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class BulkPaymentDateViewModel_HiltModules {
  private BulkPaymentDateViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(BulkPaymentDateViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(BulkPaymentDateViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(BulkPaymentDateViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The result is constant, so key-set entries differ only by their class key.
      return true;
    }
  }
}
