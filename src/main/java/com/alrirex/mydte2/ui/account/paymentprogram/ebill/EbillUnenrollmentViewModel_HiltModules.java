/*
 * Registers the e-bill unenrollment view model with Hilt: BindsModule maps its lazy class key to a
 * ViewModel provider, and KeyModule adds the same key with value true to the key set.
 */
package com.alrirex.mydte2.ui.account.paymentprogram.ebill;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class EbillUnenrollmentViewModel_HiltModules {
  private EbillUnenrollmentViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(EbillUnenrollmentViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(EbillUnenrollmentViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    /**
     * No instance is ever needed because provide is static, so the constructor stays private.
     */
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(EbillUnenrollmentViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
