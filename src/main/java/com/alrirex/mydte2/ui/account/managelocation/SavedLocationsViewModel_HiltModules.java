/*
 * Registers SavedLocationsViewModel in Hilt's view model maps under one lazy class key. KeyModule
 * supplies true for that key to mark the class in the key set. BindsModule binds the injected
 * SavedLocationsViewModel to the same key as a ViewModel, so the key-set entry and the instance
 * binding correspond.
 */
package com.alrirex.mydte2.ui.account.managelocation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SavedLocationsViewModel_HiltModules {
  private SavedLocationsViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }
    @Provides
    @IntoMap
    @LazyClassKey(SavedLocationsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the presence of the key matters; the value itself is a marker.
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }
    @Binds
    @IntoMap
    @LazyClassKey(SavedLocationsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SavedLocationsViewModel vm);
  }
}
