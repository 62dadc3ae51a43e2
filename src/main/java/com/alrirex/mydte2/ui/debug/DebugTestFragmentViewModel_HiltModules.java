/*
 * Registers DebugTestFragmentViewModel with Hilt's ViewModel maps, using a lazy class key for the
 * view model class in both modules.
 */
package com.alrirex.mydte2.ui.debug;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DebugTestFragmentViewModel_HiltModules {
  private DebugTestFragmentViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the injected view model into the ViewModel map so that it can be looked up by its
     * class.
     */
    @Binds
    @IntoMap
    @LazyClassKey(DebugTestFragmentViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DebugTestFragmentViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value is the constant true, so this entry marks the class key in the key set rather than
     * carrying data.
     */
    @Provides
    @IntoMap
    @LazyClassKey(DebugTestFragmentViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
