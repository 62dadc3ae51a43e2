/*
 * Registers the support-wire view model with Hilt's view model map: BindsModule maps its class key
 * to the injected instance typed as ViewModel, and KeyModule enters the same key into the key set.
 */
package com.alrirex.mydte2.ui.outage.reportProblem.lineProblems;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ReportSupportWireProblemViewModel_HiltModules {
  private ReportSupportWireProblemViewModel_HiltModules() {
  }

  @Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ReportSupportWireProblemViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ReportSupportWireProblemViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true; the presence of the class key is what this entry adds.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ReportSupportWireProblemViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
