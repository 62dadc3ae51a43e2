/*
 * Registers VerifyIdentityViewModel with Hilt through two Dagger modules keyed by its class.
 * BindsModule puts the view model into the ViewModel map, and KeyModule puts true into the
 * matching key set.
 */
package com.alrirex.mydte2.ui.registration;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class VerifyIdentityViewModel_HiltModules {
  /**
   * Private so the outer class serves only as a container for the two modules.
   */
  private VerifyIdentityViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(VerifyIdentityViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(VerifyIdentityViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(VerifyIdentityViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
