package com.alrirex.mydte2.ui.outage.reportProblem.location;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns the constant key string. It is stateless, so create() always yields the same instance.
 */
public final class SearchNewLocationFinalViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SearchNewLocationFinalViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The null check throws only on a null return, which the literal here never produces.
    return Preconditions.checkNotNullFromProvides(SearchNewLocationFinalViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class creates INSTANCE on the first create(), relying on thread-safe class
   * initialisation.
   */
  private static final class InstanceHolder {
    private static final SearchNewLocationFinalViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchNewLocationFinalViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
