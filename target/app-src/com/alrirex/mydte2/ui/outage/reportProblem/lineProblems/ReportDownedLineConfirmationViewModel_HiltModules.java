package com.alrirex.mydte2.ui.outage.reportProblem.lineProblems;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Holds the two modules that register ReportDownedLineConfirmationViewModel in maps keyed by
 * class.
 */
public final class ReportDownedLineConfirmationViewModel_HiltModules {
  private ReportDownedLineConfirmationViewModel_HiltModules() {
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
    @LazyClassKey(ReportDownedLineConfirmationViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ReportDownedLineConfirmationViewModel vm);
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
    @LazyClassKey(ReportDownedLineConfirmationViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
