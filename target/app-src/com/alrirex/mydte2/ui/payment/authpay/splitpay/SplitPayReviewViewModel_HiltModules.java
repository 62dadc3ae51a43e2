package com.alrirex.mydte2.ui.payment.authpay.splitpay;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SplitPayReviewViewModel_HiltModules {
  private SplitPayReviewViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Only the key matters here. The constant true marks this view model's class in the key map.
     */
    @Provides
    @IntoMap
    @LazyClassKey(SplitPayReviewViewModel.class)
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
    @LazyClassKey(SplitPayReviewViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SplitPayReviewViewModel vm);
  }
}
