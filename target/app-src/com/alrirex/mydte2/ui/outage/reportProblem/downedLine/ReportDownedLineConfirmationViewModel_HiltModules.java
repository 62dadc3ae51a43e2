package com.alrirex.mydte2.ui.outage.reportProblem.downedLine;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Groups the two modules that register ReportDownedLineConfirmationViewModel. The private
 * constructor means the class only acts as a namespace.
 */
public final class ReportDownedLineConfirmationViewModel_HiltModules {
  private ReportDownedLineConfirmationViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must match the class's fully qualified name and the map key below. If they differ, the set
      // entry has no matching ViewModel binding.
      return "com.alrirex.mydte2.ui.outage.reportProblem.downedLine.ReportDownedLineConfirmationViewModel";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Puts the ViewModel into the map under the same key that KeyModule adds to the set.
     */
    @Binds
    @IntoMap
    @StringKey("com.alrirex.mydte2.ui.outage.reportProblem.downedLine.ReportDownedLineConfirmationViewModel")
    public abstract ViewModel binds(ReportDownedLineConfirmationViewModel vm);
  }
}
