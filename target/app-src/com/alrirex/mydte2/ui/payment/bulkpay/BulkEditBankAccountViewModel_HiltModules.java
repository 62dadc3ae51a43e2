package com.alrirex.mydte2.ui.payment.bulkpay;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Only groups the two modules; it is never instantiated.
 */
public final class BulkEditBankAccountViewModel_HiltModules {
  private BulkEditBankAccountViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Puts the view model into the map of view models, keyed by its class.
     */
    @Binds
    @IntoMap
    @LazyClassKey(BulkEditBankAccountViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(BulkEditBankAccountViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value is only a marker; the presence of the key is what registers the class as
     * injectable.
     */
    @Provides
    @IntoMap
    @LazyClassKey(BulkEditBankAccountViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
