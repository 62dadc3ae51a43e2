/*
 * Registers AutoPayEnrollmentViewModel with Hilt through two Dagger modules keyed by the same
 * LazyClassKey. BindsModule maps the key to the view model as a ViewModel, and KeyModule maps it
 * to true in the key-set map, so the class appears in both.
 */
package com.alrirex.mydte2.ui.account.paymentprogram.autopay;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AutoPayEnrollmentViewModel_HiltModules {
  private AutoPayEnrollmentViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AutoPayEnrollmentViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AutoPayEnrollmentViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AutoPayEnrollmentViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
