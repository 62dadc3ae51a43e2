package com.alrirex.mydte2.ui.payment;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Pairs a ViewModel binding with a key entry for UnauthenticatedPaymentLandingViewModel. Both use
 * the same class key, and they must continue to match.
 */
@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UnauthenticatedPaymentLandingViewModel_HiltModules {
  private UnauthenticatedPaymentLandingViewModel_HiltModules() {
  }

  @dagger.Module
  @SuppressWarnings({
      "KotlinInternal",
      "KotlinInternalInJava"
  })
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(UnauthenticatedPaymentLandingViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(UnauthenticatedPaymentLandingViewModel vm);
  }

  @dagger.Module
  @SuppressWarnings({
      "KotlinInternal",
      "KotlinInternalInJava"
  })
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(UnauthenticatedPaymentLandingViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The key alone carries meaning. The value is always true.
      return true;
    }
  }
}
