package com.alrirex.mydte2.ui.outage.reportProblem.lineProblems;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Holds the two modules that register ReportLinePeelingViewModel in maps keyed by class.
 */
public final class ReportLinePeelingViewModel_HiltModules {
  private ReportLinePeelingViewModel_HiltModules() {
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
    @LazyClassKey(ReportLinePeelingViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ReportLinePeelingViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The constant true only marks that the class key is present.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ReportLinePeelingViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
