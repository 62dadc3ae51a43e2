package com.alrirex.mydte2.domain.di;

import com.alrirex.mydte2.domain.network.interceptors.AuthTokenInterceptor;
import com.alrirex.mydte2.domain.network.interceptors.GlobalHeaderInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Supplies the OkHttpClient that the module builds with an AuthTokenInterceptor. Nothing is cached
 * here, so every get() asks the module for a new client.
 */
public final class NetworkModule_ProvidesAuthenticatedOKHTTPClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  private final Provider<GlobalHeaderInterceptor> headerInterceptorProvider;

  private final Provider<AuthTokenInterceptor> authTokenInterceptorProvider;

  private NetworkModule_ProvidesAuthenticatedOKHTTPClientFactory(NetworkModule module,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<GlobalHeaderInterceptor> headerInterceptorProvider,
      Provider<AuthTokenInterceptor> authTokenInterceptorProvider) {
    this.module = module;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
    this.headerInterceptorProvider = headerInterceptorProvider;
    this.authTokenInterceptorProvider = authTokenInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Java evaluates arguments left to right, so the logging, header and auth providers resolve in
    // that order before the module runs. If any of them throws, no client is built.
    return providesAuthenticatedOKHTTPClient(module, httpLoggingInterceptorProvider.get(), headerInterceptorProvider.get(), authTokenInterceptorProvider.get());
  }

  public static NetworkModule_ProvidesAuthenticatedOKHTTPClientFactory create(NetworkModule module,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<GlobalHeaderInterceptor> headerInterceptorProvider,
      Provider<AuthTokenInterceptor> authTokenInterceptorProvider) {
    return new NetworkModule_ProvidesAuthenticatedOKHTTPClientFactory(module, httpLoggingInterceptorProvider, headerInterceptorProvider, authTokenInterceptorProvider);
  }

  public static OkHttpClient providesAuthenticatedOKHTTPClient(NetworkModule instance,
      HttpLoggingInterceptor httpLoggingInterceptor,
      GlobalHeaderInterceptor headerInterceptor,
      AuthTokenInterceptor authTokenInterceptor) {
    // If the module returns null, this throws NullPointerException here rather than passing null
    // to the injection site.
    return Preconditions.checkNotNullFromProvides(instance.providesAuthenticatedOKHTTPClient(httpLoggingInterceptor, headerInterceptor, authTokenInterceptor));
  }
}
