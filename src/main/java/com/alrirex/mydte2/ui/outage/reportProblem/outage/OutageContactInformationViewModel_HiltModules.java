/*
 * Connects OutageContactInformationViewModel to Hilt's view-model lookup with two Dagger modules
 * keyed lazily by its class. KeyModule places a true marker in the key-set map. BindsModule binds
 * the concrete view model as a ViewModel in the map of instances.
 */
package com.alrirex.mydte2.ui.outage.reportProblem.outage;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class OutageContactInformationViewModel_HiltModules {
  /**
   * The private constructor prevents instantiation, leaving the class as a holder for its nested
   * modules.
   */
  private OutageContactInformationViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(OutageContactInformationViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(OutageContactInformationViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(OutageContactInformationViewModel vm);
  }
}
