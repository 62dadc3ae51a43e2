/*
 * Enters ReportDownedPowerLineViewModel into Hilt's view-model maps under a lazy class key.
 * BindsModule supplies the instance binding, and KeyModule marks the same class as present in the
 * key set.
 */
package com.alrirex.mydte2.ui.outage.reportProblem.downedLine;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ReportDownedPowerLineViewModel_HiltModules {
  private ReportDownedPowerLineViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ReportDownedPowerLineViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ReportDownedPowerLineViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The true value carries no data of its own; what matters is that an entry exists under this
     * class key.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ReportDownedPowerLineViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
