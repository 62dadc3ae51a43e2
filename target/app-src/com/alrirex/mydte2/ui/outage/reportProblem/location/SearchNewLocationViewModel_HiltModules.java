package com.alrirex.mydte2.ui.outage.reportProblem.location;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Groups the modules that register SearchNewLocationViewModel. The private constructor means the
 * class only acts as a namespace.
 */
public final class SearchNewLocationViewModel_HiltModules {
  private SearchNewLocationViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the fully qualified class name and the map key below. Otherwise the set entry
      // has no matching binding.
      return "com.alrirex.mydte2.ui.outage.reportProblem.location.SearchNewLocationViewModel";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.alrirex.mydte2.ui.outage.reportProblem.location.SearchNewLocationViewModel")
    public abstract ViewModel binds(SearchNewLocationViewModel vm);
  }
}
