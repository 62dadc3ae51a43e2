package com.alrirex.mydte2.domain.di;

import com.alrirex.mydte2.domain.network.interceptors.GlobalHeaderInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Needs nothing but the module. Every get() calls the module method again, because this factory
 * keeps no instance.
 */
public final class NetworkModule_ProvidesGlobalHeaderInterceptorFactory implements Factory<GlobalHeaderInterceptor> {
  private final NetworkModule module;

  private NetworkModule_ProvidesGlobalHeaderInterceptorFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public GlobalHeaderInterceptor get() {
    return providesGlobalHeaderInterceptor(module);
  }

  public static NetworkModule_ProvidesGlobalHeaderInterceptorFactory create(NetworkModule module) {
    return new NetworkModule_ProvidesGlobalHeaderInterceptorFactory(module);
  }

  public static GlobalHeaderInterceptor providesGlobalHeaderInterceptor(NetworkModule instance) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesGlobalHeaderInterceptor());
  }
}
