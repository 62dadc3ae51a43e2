/*
 * Registers OutageMapWebViewViewModel in Hilt's view-model maps under a lazy class key, through
 * two nested modules.
 */
package com.alrirex.mydte2.ui.outage;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class OutageMapWebViewViewModel_HiltModules {
  /**
   * Private, because the outer class only groups the two modules and is never instantiated.
   */
  private OutageMapWebViewViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Puts the view model into the HiltViewModelMap as a plain ViewModel, keyed by its class.
     */
    @Binds
    @IntoMap
    @LazyClassKey(OutageMapWebViewViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(OutageMapWebViewViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the same class key to the HiltViewModelMap.KeySet map, with a value that is always
     * true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(OutageMapWebViewViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
