package com.alrirex.mydte2.ui.account.managelocation;

import dagger.internal.Factory;

public final class SearchNewLocationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the constant true returned by the key module.
    return provide();
  }

  public static SearchNewLocationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory is stateless, so one shared instance serves every caller. The holder delays
    // creating it until first use.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SearchNewLocationViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final SearchNewLocationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchNewLocationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
