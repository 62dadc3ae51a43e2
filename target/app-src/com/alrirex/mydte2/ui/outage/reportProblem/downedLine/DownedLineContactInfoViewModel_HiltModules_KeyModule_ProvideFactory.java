package com.alrirex.mydte2.ui.outage.reportProblem.downedLine;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DownedLineContactInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DownedLineContactInfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  // checkNotNullFromProvides throws NullPointerException on a null result. KeyModule.provide()
  // returns a string literal, so it never fails here.
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DownedLineContactInfoViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final DownedLineContactInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DownedLineContactInfoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
