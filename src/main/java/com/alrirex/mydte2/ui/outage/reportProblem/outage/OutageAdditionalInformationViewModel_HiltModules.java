/*
 * Makes OutageAdditionalInformationViewModel visible to Hilt's view-model lookup through a pair of
 * Dagger modules keyed lazily by its class. One module contributes a true marker to the key-set
 * map. The other binds the concrete view model as a ViewModel in the view-model map that holds
 * instances.
 */
package com.alrirex.mydte2.ui.outage.reportProblem.outage;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class OutageAdditionalInformationViewModel_HiltModules {
  /**
   * The private constructor keeps this outer class a namespace for its two nested modules.
   */
  private OutageAdditionalInformationViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(OutageAdditionalInformationViewModel.class)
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
    @LazyClassKey(OutageAdditionalInformationViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(OutageAdditionalInformationViewModel vm);
  }
}
