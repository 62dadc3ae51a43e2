package com.alrirex.mydte2.ui.account.paymentprogram.autopay;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Ties AutoPayUnenrollmentViewModel into the ViewModel map; both nested modules must use the same
 * class key.
 */
public final class AutoPayUnenrollmentViewModel_HiltModules {
  private AutoPayUnenrollmentViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AutoPayUnenrollmentViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AutoPayUnenrollmentViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Marks the class key as present in the key set; the value true itself carries no meaning.
     */
    @Provides
    @IntoMap
    @LazyClassKey(AutoPayUnenrollmentViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
