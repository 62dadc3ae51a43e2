/*
 * Registers SearchNewLocationFinalViewModel in Hilt's view model map through two Dagger modules
 * that share one lazy class key. BindsModule maps the key to the view model, typed as ViewModel.
 * KeyModule adds the same key to the map's key set with the value true.
 */
package com.alrirex.mydte2.ui.outage.location;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SearchNewLocationFinalViewModel_HiltModules {
  private SearchNewLocationFinalViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SearchNewLocationFinalViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SearchNewLocationFinalViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SearchNewLocationFinalViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
