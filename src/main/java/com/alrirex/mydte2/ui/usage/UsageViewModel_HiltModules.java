/*
 * Hilt modules that register UsageViewModel. BindsModule adds it to the view-model map keyed by
 * its class, and KeyModule adds an entry of true under the same key to the key set that marks it
 * as a Hilt view model.
 */
package com.alrirex.mydte2.ui.usage;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@SuppressWarnings("ClassNewInstance")
public final class UsageViewModel_HiltModules {
  private UsageViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(UsageViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(UsageViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(UsageViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
