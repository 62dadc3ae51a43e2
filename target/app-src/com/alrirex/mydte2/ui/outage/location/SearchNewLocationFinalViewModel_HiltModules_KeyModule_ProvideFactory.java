package com.alrirex.mydte2.ui.outage.location;

import dagger.internal.Factory;

public final class SearchNewLocationFinalViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  /**
   * Boxes the constant true supplied by KeyModule on each call.
   */
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Returns one shared stateless instance. The holder class delays creating it until first use.
   */
  public static SearchNewLocationFinalViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SearchNewLocationFinalViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final SearchNewLocationFinalViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchNewLocationFinalViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
