/*
 * Registers the contact-info view model with Hilt's view model map in two parts: BindsModule maps
 * the class key to the injected instance typed as ViewModel, and KeyModule adds the same class key
 * to a key set.
 */
package com.alrirex.mydte2.ui.outage.reportProblem.lineProblems;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ReportLineProblemContactInfoViewModel_HiltModules {
  private ReportLineProblemContactInfoViewModel_HiltModules() {
  }

  @Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ReportLineProblemContactInfoViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ReportLineProblemContactInfoViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true, so key-set entries differ only by their class key.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ReportLineProblemContactInfoViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
