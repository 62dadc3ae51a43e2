package com.alrirex.mydte2.ui.outage.location;

import dagger.internal.Factory;

public final class SearchNewLocationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  /**
   * Boxes the constant true supplied by KeyModule.
   */
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Returns one shared stateless instance. The holder class delays creating it until first use.
   */
  public static SearchNewLocationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SearchNewLocationViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final SearchNewLocationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchNewLocationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
