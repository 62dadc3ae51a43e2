/*
 * Lets Dagger obtain a CoroutineDispatcher: get() pulls the main dispatcher from its provider on
 * every call and passes it, with the module, to the static providesDispatcher. That method calls
 * the module method and rejects a null result.
 */
package com.alrirex.mydte2.domain.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Dagger Factory that supplies the unqualified CoroutineDispatcher from the module, built from the
 * main dispatcher.
 */
public final class CoroutineDispatcherModule_ProvidesDispatcherFactory implements Factory<CoroutineDispatcher> {
  private final CoroutineDispatcherModule module;

  /**
   * Asked again on each get(); this factory stores no dispatcher of its own.
   */
  private final Provider<CoroutineDispatcher> mainDispatcherProvider;

  private CoroutineDispatcherModule_ProvidesDispatcherFactory(CoroutineDispatcherModule module,
      Provider<CoroutineDispatcher> mainDispatcherProvider) {
    this.module = module;
    this.mainDispatcherProvider = mainDispatcherProvider;
  }

  @Override
  public CoroutineDispatcher get() {
    return providesDispatcher(module, mainDispatcherProvider.get());
  }

  /**
   * The only way to build the factory, since the constructor is private.
   */
  public static CoroutineDispatcherModule_ProvidesDispatcherFactory create(
      CoroutineDispatcherModule module, Provider<CoroutineDispatcher> mainDispatcherProvider) {
    return new CoroutineDispatcherModule_ProvidesDispatcherFactory(module, mainDispatcherProvider);
  }

  /**
   * Static, so the module method can be called with a dispatcher already in hand, without a
   * factory.
   */
  public static CoroutineDispatcher providesDispatcher(CoroutineDispatcherModule instance,
      CoroutineDispatcher mainDispatcher) {
    return Preconditions.checkNotNullFromProvides(instance.providesDispatcher(mainDispatcher));
  }
}
