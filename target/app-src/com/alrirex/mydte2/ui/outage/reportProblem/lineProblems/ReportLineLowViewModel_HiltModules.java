package com.alrirex.mydte2.ui.outage.reportProblem.lineProblems;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Holds the two modules that register ReportLineLowViewModel in maps keyed by class.
 */
public final class ReportLineLowViewModel_HiltModules {
  private ReportLineLowViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Adds the view model to the ViewModel map under its class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ReportLineLowViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ReportLineLowViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The constant true only marks that the key is present.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ReportLineLowViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
