package com.alrirex.mydte2.ui.outage.reportProblem.downedLine;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * The string key and the set entry must both match the view model's fully qualified class name
 * exactly. A rename or package move must update both together.
 */
public final class ReportDownedLineAdditionalInfoViewModel_HiltModules {
  private ReportDownedLineAdditionalInfoViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Registers the view model in a string-keyed map under its class name.
     */
    @Binds
    @IntoMap
    @StringKey("com.alrirex.mydte2.ui.outage.reportProblem.downedLine.ReportDownedLineAdditionalInfoViewModel")
    public abstract ViewModel binds(ReportDownedLineAdditionalInfoViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.alrirex.mydte2.ui.outage.reportProblem.downedLine.ReportDownedLineAdditionalInfoViewModel";
    }
  }
}
