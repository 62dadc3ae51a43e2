package com.alrirex.mydte2.ui.outage.reportProblem.lineProblems;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Registers ReportWireExposedViewModel under its class key in two maps, one of marker entries and
 * one of view model bindings.
 */
public final class ReportWireExposedViewModel_HiltModules {
  private ReportWireExposedViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The true value carries no data; the entry only puts the class among the map's keys.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ReportWireExposedViewModel.class)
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
    @LazyClassKey(ReportWireExposedViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ReportWireExposedViewModel vm);
  }
}
