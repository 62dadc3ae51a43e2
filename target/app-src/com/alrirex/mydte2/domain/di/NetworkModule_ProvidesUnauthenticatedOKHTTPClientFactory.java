package com.alrirex.mydte2.domain.di;

import com.alrirex.mydte2.domain.network.interceptors.GlobalHeaderInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Unlike the authenticated client factory, this one never receives an AuthTokenInterceptor. It
 * takes only the logging and header interceptors.
 */
public final class NetworkModule_ProvidesUnauthenticatedOKHTTPClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  private final Provider<GlobalHeaderInterceptor> headerInterceptorProvider;

  private NetworkModule_ProvidesUnauthenticatedOKHTTPClientFactory(NetworkModule module,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<GlobalHeaderInterceptor> headerInterceptorProvider) {
    this.module = module;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
    this.headerInterceptorProvider = headerInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Both providers resolve, logging first, on every call. Each call then returns whatever the
    // module builds anew.
    return providesUnauthenticatedOKHTTPClient(module, httpLoggingInterceptorProvider.get(), headerInterceptorProvider.get());
  }

  public static NetworkModule_ProvidesUnauthenticatedOKHTTPClientFactory create(
      NetworkModule module,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<GlobalHeaderInterceptor> headerInterceptorProvider) {
    return new NetworkModule_ProvidesUnauthenticatedOKHTTPClientFactory(module, httpLoggingInterceptorProvider, headerInterceptorProvider);
  }

  public static OkHttpClient providesUnauthenticatedOKHTTPClient(NetworkModule instance,
      HttpLoggingInterceptor httpLoggingInterceptor, GlobalHeaderInterceptor headerInterceptor) {
    // A null from the module becomes a NullPointerException here instead of an injected null
    // client.
    return Preconditions.checkNotNullFromProvides(instance.providesUnauthenticatedOKHTTPClient(httpLoggingInterceptor, headerInterceptor));
  }
}
