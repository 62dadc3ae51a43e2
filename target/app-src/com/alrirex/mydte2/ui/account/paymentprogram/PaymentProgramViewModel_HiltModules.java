package com.alrirex.mydte2.ui.account.paymentprogram;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PaymentProgramViewModel_HiltModules {
  private PaymentProgramViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes the view model as a ViewModel map entry keyed lazily by class name.
     */
    @Binds
    @IntoMap
    @LazyClassKey(PaymentProgramViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PaymentProgramViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Key-only entry. The value is always true, and presence is what counts.
     */
    @Provides
    @IntoMap
    @LazyClassKey(PaymentProgramViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
