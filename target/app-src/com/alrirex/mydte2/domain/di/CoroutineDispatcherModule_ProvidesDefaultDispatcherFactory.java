package com.alrirex.mydte2.domain.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CoroutineDispatcherModule_ProvidesDefaultDispatcherFactory implements Factory<CoroutineDispatcher> {
  private final CoroutineDispatcherModule module;

  private CoroutineDispatcherModule_ProvidesDefaultDispatcherFactory(
      CoroutineDispatcherModule module) {
    this.module = module;
  }

  @Override
  public CoroutineDispatcher get() {
    return providesDefaultDispatcher(module);
  }

  public static CoroutineDispatcherModule_ProvidesDefaultDispatcherFactory create(
      CoroutineDispatcherModule module) {
    return new CoroutineDispatcherModule_ProvidesDefaultDispatcherFactory(module);
  }

  /**
   * Takes no provider inputs; the dispatcher comes only from the module instance. A null return
   * throws NullPointerException rather than injecting null.
   */
  public static CoroutineDispatcher providesDefaultDispatcher(CoroutineDispatcherModule module) {
    return Preconditions.checkNotNullFromProvides(module.providesDefaultDispatcher());
  }
}
