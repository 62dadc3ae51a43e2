/*
 * Registers PostSplashTransitionViewModel in Hilt's view model map under a lazy class key.
 * BindsModule maps that key to the view model's binding, seen as a ViewModel. KeyModule adds the
 * same key to Hilt's key set with a constant true value. The key class must be the same in both
 * modules for the entries to pair up.
 */
package com.alrirex.mydte2.ui.appstartup;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PostSplashTransitionViewModel_HiltModules {
  private PostSplashTransitionViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Casts the concrete view model to ViewModel for the map entry without an extra factory
     * method.
     */
    @Binds
    @IntoMap
    @LazyClassKey(PostSplashTransitionViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PostSplashTransitionViewModel viewModel);
  }

  @Module
  public static final class KeyModule {
    private KeyModule(
        ) {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PostSplashTransitionViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key counts in the key set; the value is always true.
      return true;
    }
  }
}
