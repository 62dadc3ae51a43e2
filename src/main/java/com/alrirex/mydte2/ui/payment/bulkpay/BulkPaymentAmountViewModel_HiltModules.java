/*
 * Registers BulkPaymentAmountViewModel with Hilt's view-model lookup: BindsModule maps the class
 * key to the view model binding, and KeyModule adds the same key to the key set.
 */
package com.alrirex.mydte2.ui.payment.bulkpay;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class BulkPaymentAmountViewModel_HiltModules {
  private BulkPaymentAmountViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes the concrete view model as a ViewModel map entry keyed by its class.
     */
    @Binds
    @IntoMap
    @LazyClassKey(BulkPaymentAmountViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(BulkPaymentAmountViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(BulkPaymentAmountViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The constant true is only a marker, since the key's presence is what counts.
      return true;
    }
  }
}
