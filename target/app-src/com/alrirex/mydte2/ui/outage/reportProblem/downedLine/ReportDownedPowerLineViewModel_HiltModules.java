package com.alrirex.mydte2.ui.outage.reportProblem.downedLine;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Groups the modules that register ReportDownedPowerLineViewModel. The private constructor means
 * the class only acts as a namespace.
 */
public final class ReportDownedPowerLineViewModel_HiltModules {
  private ReportDownedPowerLineViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the fully qualified class name and the @StringKey in BindsModule. A mismatch
      // leaves the key without a binding.
      return "com.alrirex.mydte2.ui.outage.reportProblem.downedLine.ReportDownedPowerLineViewModel";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.alrirex.mydte2.ui.outage.reportProblem.downedLine.ReportDownedPowerLineViewModel")
    public abstract ViewModel binds(ReportDownedPowerLineViewModel vm);
  }
}
