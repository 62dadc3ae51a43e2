package com.alrirex.mydte2.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoadingModule_ProvideGlobalLoadingFactory implements Factory<LoadingUseCase> {
  @Override
  public LoadingUseCase get() {
    return provideGlobalLoading();
  }

  public static LoadingModule_ProvideGlobalLoadingFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LoadingUseCase provideGlobalLoading() {
    // A null from the module method throws here instead of reaching callers.
    return Preconditions.checkNotNullFromProvides(LoadingModule.INSTANCE.provideGlobalLoading());
  }

  /**
   * Initialized on first use of create(). Class initialization makes this thread-safe.
   */
  private static final class InstanceHolder {
    static final LoadingModule_ProvideGlobalLoadingFactory INSTANCE = new LoadingModule_ProvideGlobalLoadingFactory();
  }
}
