package com.alrirex.mydte2.ui.payment.authpay.splitpay;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SplitPayConfirmationViewModel_HiltModules {
  private SplitPayConfirmationViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Only the key matters here. The constant true marks this view model's class in the key map
     * and carries no data.
     */
    @Provides
    @IntoMap
    @LazyClassKey(SplitPayConfirmationViewModel.class)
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
     * Puts the view model into the ViewModel map under its class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(SplitPayConfirmationViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SplitPayConfirmationViewModel vm);
  }
}
