package com.alrirex.mydte2.ui.registration;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class RegistrationConfirmationViewModel_HiltModules {
  private RegistrationConfirmationViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Registers this view model in Hilt's ViewModel map under a class-name key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(RegistrationConfirmationViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RegistrationConfirmationViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Key entry telling Hilt this class is injectable; value is always true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(RegistrationConfirmationViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
