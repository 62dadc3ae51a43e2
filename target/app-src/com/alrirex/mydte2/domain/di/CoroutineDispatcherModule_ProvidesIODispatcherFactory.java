package com.alrirex.mydte2.domain.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Dagger Factory that supplies the IO CoroutineDispatcher from the module.
 */
public final class CoroutineDispatcherModule_ProvidesIODispatcherFactory implements Factory<CoroutineDispatcher> {
  private final CoroutineDispatcherModule module;

  private CoroutineDispatcherModule_ProvidesIODispatcherFactory(CoroutineDispatcherModule module) {
    this.module = module;
  }

  @Override
  public CoroutineDispatcher get() {
    // Each call asks the module again; this class keeps no instance.
    return providesIODispatcher(module);
  }

  public static CoroutineDispatcherModule_ProvidesIODispatcherFactory create(
      CoroutineDispatcherModule module) {
    return new CoroutineDispatcherModule_ProvidesIODispatcherFactory(module);
  }

  /**
   * Throws NullPointerException if providesIODispatcher returns null, so the failure shows at
   * injection.
   */
  public static CoroutineDispatcher providesIODispatcher(CoroutineDispatcherModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesIODispatcher());
  }
}
