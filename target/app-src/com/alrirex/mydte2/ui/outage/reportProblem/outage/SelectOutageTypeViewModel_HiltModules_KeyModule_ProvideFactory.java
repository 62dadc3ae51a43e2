package com.alrirex.mydte2.ui.outage.reportProblem.outage;

import dagger.internal.Factory;

/**
 * A stateless factory for the key entry's value. A single shared instance serves every caller.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SelectOutageTypeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SelectOutageTypeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SelectOutageTypeViewModel_HiltModules.KeyModule.provide();
  }

  // The holder class creates INSTANCE on the first call to create(). Class initialization makes
  // that creation thread-safe.
  private static final class InstanceHolder {
    static final SelectOutageTypeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelectOutageTypeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
