package com.alrirex.mydte2.ui.account.deactivate;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * A generated module to expose the bindings for {@link DeactivateAccountInfoViewModel}.
 */
public final class DeactivateAccountInfoViewModel_HiltModules {
  private DeactivateAccountInfoViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Makes the view model retrievable as a ViewModel from a map keyed by its class.
     */
    @Binds
    @IntoMap
    @LazyClassKey(DeactivateAccountInfoViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DeactivateAccountInfoViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Returns a constant marker; only the class key entered into the map carries meaning.
     */
    @Provides
    @IntoMap
    @LazyClassKey(DeactivateAccountInfoViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
