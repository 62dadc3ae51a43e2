package com.alrirex.mydte2.ui.outage.reportProblem.location;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns the constant key string. It has no state, so one shared instance serves all callers.
 */
public final class SearchNewLocationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SearchNewLocationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The null check throws only if provide() returns null, which its literal return rules out.
    return Preconditions.checkNotNullFromProvides(SearchNewLocationViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is created lazily on the first create(), with thread safety coming from class
   * initialisation.
   */
  private static final class InstanceHolder {
    private static final SearchNewLocationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchNewLocationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
