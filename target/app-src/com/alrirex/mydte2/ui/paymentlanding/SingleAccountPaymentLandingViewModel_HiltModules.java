package com.alrirex.mydte2.ui.paymentlanding;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SingleAccountPaymentLandingViewModel_HiltModules {
  private SingleAccountPaymentLandingViewModel_HiltModules() {
  }

  /**
   * Adds this view model to the ViewModel map, keyed lazily by its class name.
   */
  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SingleAccountPaymentLandingViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SingleAccountPaymentLandingViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value is always true, so only the presence of this class key carries meaning.
     */
    @Provides
    @IntoMap
    @LazyClassKey(SingleAccountPaymentLandingViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
