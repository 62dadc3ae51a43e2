package com.alrirex.mydte2.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * A generated module to expose the bindings for {@link WelcomeFragmentViewModel}.
 */
public final class WelcomeFragmentViewModel_HiltModules {
  private WelcomeFragmentViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Adds the view model to a ViewModel map keyed by its class.
     */
    @Binds
    @IntoMap
    @LazyClassKey(WelcomeFragmentViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(WelcomeFragmentViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Only the class key matters here; the value true is a fixed marker.
     */
    @Provides
    @IntoMap
    @LazyClassKey(WelcomeFragmentViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
