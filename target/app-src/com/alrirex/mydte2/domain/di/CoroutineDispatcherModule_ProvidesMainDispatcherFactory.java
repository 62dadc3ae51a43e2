package com.alrirex.mydte2.domain.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Dagger Factory that supplies the main CoroutineDispatcher from the module.
 */
public final class CoroutineDispatcherModule_ProvidesMainDispatcherFactory implements Factory<CoroutineDispatcher> {
  private final CoroutineDispatcherModule module;

  private CoroutineDispatcherModule_ProvidesMainDispatcherFactory(
      CoroutineDispatcherModule module) {
    this.module = module;
  }

  @Override
  public CoroutineDispatcher get() {
    // Each call asks the module again; this class caches nothing.
    return providesMainDispatcher(module);
  }

  public static CoroutineDispatcherModule_ProvidesMainDispatcherFactory create(
      CoroutineDispatcherModule module) {
    return new CoroutineDispatcherModule_ProvidesMainDispatcherFactory(module);
  }

  public static CoroutineDispatcher providesMainDispatcher(CoroutineDispatcherModule instance) {
    // Throws NullPointerException if providesMainDispatcher returns null, so the fault surfaces at
    // injection, not at first launch.
    return Preconditions.checkNotNullFromProvides(instance.providesMainDispatcher());
  }
}
