package com.alrirex.mydte2.ui.outage.reportProblem.location;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Groups the modules that register SearchNewLocationFinalViewModel. The private constructor means
 * the class only acts as a namespace.
 */
public final class SearchNewLocationFinalViewModel_HiltModules {
  private SearchNewLocationFinalViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the fully qualified class name and BindsModule's @StringKey. A mismatch leaves
      // the key unbound.
      return "com.alrirex.mydte2.ui.outage.reportProblem.location.SearchNewLocationFinalViewModel";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.alrirex.mydte2.ui.outage.reportProblem.location.SearchNewLocationFinalViewModel")
    public abstract ViewModel binds(SearchNewLocationFinalViewModel vm);
  }
}
