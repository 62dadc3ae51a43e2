package com.alrirex.mydte2.ui.outage.reportProblem.location;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns the constant key string. It has no state, so every create() returns one shared instance.
 */
public final class IdentifyLocationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static IdentifyLocationViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The null check throws only if provide() returns null, which the literal return rules out.
    return Preconditions.checkNotNullFromProvides(IdentifyLocationViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is built on the first create() through the holder class, with thread safety coming
   * from class initialisation.
   */
  private static final class InstanceHolder {
    private static final IdentifyLocationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new IdentifyLocationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
