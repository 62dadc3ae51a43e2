/*
 * Provides an HttpLoggingInterceptor to Dagger from NetworkModule, with get() forwarding to the
 * static method below.
 */
package com.alrirex.mydte2.domain.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Needs nothing but the module. Every get() calls the module method again, because this factory
 * keeps no instance.
 */
public final class NetworkModule_ProvidesHttpLoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  private final NetworkModule module;

  private NetworkModule_ProvidesHttpLoggingInterceptorFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public HttpLoggingInterceptor get() {
    return providesHttpLoggingInterceptor(module);
  }

  /**
   * Builds the factory; the constructor is private, so this is the only entry point.
   */
  public static NetworkModule_ProvidesHttpLoggingInterceptorFactory create(NetworkModule module) {
    return new NetworkModule_ProvidesHttpLoggingInterceptorFactory(module);
  }

  /**
   * Calls the module directly and throws NullPointerException if it returns null, since
   * checkNotNullFromProvides permits no null.
   */
  public static HttpLoggingInterceptor providesHttpLoggingInterceptor(NetworkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesHttpLoggingInterceptor());
  }
}
