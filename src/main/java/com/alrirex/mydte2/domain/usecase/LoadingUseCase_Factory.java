/*
 * Dagger factory for LoadingUseCase: create stores a dispatcher provider, and get passes its value
 * through the static newInstance.
 */
package com.alrirex.mydte2.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Takes the default dispatcher, which LoadingUseCase itself does not use. Each get() builds a new
 * LoadingUseCase.
 */
public final class LoadingUseCase_Factory implements Factory<LoadingUseCase> {
  private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  public LoadingUseCase_Factory(Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    this.defaultDispatcherProvider = defaultDispatcherProvider;
  }

  @Override
  public LoadingUseCase get() {
    // The provider is called on every get before newInstance, so anything that provider does runs
    // each time even though its result is not kept.
    return newInstance(defaultDispatcherProvider.get());
  }

  public static LoadingUseCase_Factory create(
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    return new LoadingUseCase_Factory(defaultDispatcherProvider);
  }

  public static LoadingUseCase newInstance(CoroutineDispatcher defaultDispatcher) {
    return new LoadingUseCase();
  }
}
