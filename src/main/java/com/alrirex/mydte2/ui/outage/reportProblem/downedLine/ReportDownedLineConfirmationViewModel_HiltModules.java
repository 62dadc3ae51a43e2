/*
 * Registers ReportDownedLineConfirmationViewModel with Hilt's view-model multibindings in two
 * halves, both keyed lazily by the view model's class. BindsModule maps that key to the view model
 * instance, and KeyModule puts a true entry under the same key in the key-set map.
 */
package com.alrirex.mydte2.ui.outage.reportProblem.downedLine;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ReportDownedLineConfirmationViewModel_HiltModules {
  private ReportDownedLineConfirmationViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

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

    @Provides
    @IntoMap
    @LazyClassKey(ReportDownedLineConfirmationViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
