package com.alrirex.mydte2.ui.paymentshared;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * The private constructor blocks instances; only the nested modules are used.
 */
public final class AddPaymentMethodViewModel_HiltModules {
  private AddPaymentMethodViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Registers this view model in the ViewModel map under a lazily resolved class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(AddPaymentMethodViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AddPaymentMethodViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Only the key's presence is read; the value is always true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(AddPaymentMethodViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
