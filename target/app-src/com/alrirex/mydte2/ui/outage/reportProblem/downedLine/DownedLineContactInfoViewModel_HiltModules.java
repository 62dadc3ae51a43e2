package com.alrirex.mydte2.ui.outage.reportProblem.downedLine;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Both strings below must equal the view model's fully qualified class name. Renaming or moving
 * the class without updating both leaves the map key and the key set out of step.
 */
public final class DownedLineContactInfoViewModel_HiltModules {
  private DownedLineContactInfoViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Map entry keyed by that class name, so the view model can be looked up by string.
     */
    @Binds
    @IntoMap
    @StringKey("com.alrirex.mydte2.ui.outage.reportProblem.downedLine.DownedLineContactInfoViewModel")
    public abstract ViewModel binds(DownedLineContactInfoViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.alrirex.mydte2.ui.outage.reportProblem.downedLine.DownedLineContactInfoViewModel";
    }
  }
}
