package com.alrirex.mydte2.ui.payment;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Puts PaymentLandingForwardingViewModel into the ViewModel map and its key into the key map. The
 * two class keys must match.
 */
@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PaymentLandingForwardingViewModel_HiltModules {
  private PaymentLandingForwardingViewModel_HiltModules() {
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
    @LazyClassKey(PaymentLandingForwardingViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PaymentLandingForwardingViewModel vm);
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
    @LazyClassKey(PaymentLandingForwardingViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is unused. The entry exists only for its class key and is always true.
      return true;
    }
  }
}
