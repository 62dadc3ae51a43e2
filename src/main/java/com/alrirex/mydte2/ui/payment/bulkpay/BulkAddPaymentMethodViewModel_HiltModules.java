/*
 * Registers BulkAddPaymentMethodViewModel with Hilt's view-model lookup through two modules:
 * BindsModule maps the class key to the view model binding, and KeyModule adds the same class key
 * to the key set.
 */
package com.alrirex.mydte2.ui.payment.bulkpay;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class BulkAddPaymentMethodViewModel_HiltModules {
  private BulkAddPaymentMethodViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes the concrete view model as a ViewModel entry in the map, keyed by its class.
     */
    @Binds
    @IntoMap
    @LazyClassKey(BulkAddPaymentMethodViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(BulkAddPaymentMethodViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(BulkAddPaymentMethodViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is a constant true, and only the key's presence in the set matters.
      return true;
    }
  }
}
