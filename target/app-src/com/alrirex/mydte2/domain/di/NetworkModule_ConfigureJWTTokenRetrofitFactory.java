package com.alrirex.mydte2.domain.di;

import com.alrirex.mydte2.domain.network.BaseURLS;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Instances come only from create(), because the constructor is private.
 */
public final class NetworkModule_ConfigureJWTTokenRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<BaseURLS> baseUrlsProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Moshi> moshiProvider;

  private NetworkModule_ConfigureJWTTokenRetrofitFactory(NetworkModule module,
      Provider<BaseURLS> baseUrlsProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Moshi> moshiProvider) {
    this.module = module;
    this.baseUrlsProvider = baseUrlsProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public Retrofit get() {
    // All three providers are read in argument order on each call, and a new Retrofit is built;
    // nothing is cached here.
    return configureJWTTokenRetrofit(module, baseUrlsProvider.get(), okHttpClientProvider.get(), moshiProvider.get());
  }

  public static NetworkModule_ConfigureJWTTokenRetrofitFactory create(NetworkModule module,
      Provider<BaseURLS> baseUrlsProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Moshi> moshiProvider) {
    return new NetworkModule_ConfigureJWTTokenRetrofitFactory(module, baseUrlsProvider, okHttpClientProvider, moshiProvider);
  }

  public static Retrofit configureJWTTokenRetrofit(NetworkModule instance, BaseURLS baseUrls,
      OkHttpClient okHttpClient, Moshi moshi) {
    // Throws NullPointerException if configureJWTTokenRetrofit returns null, instead of passing a
    // null Retrofit on.
    return Preconditions.checkNotNullFromProvides(instance.configureJWTTokenRetrofit(baseUrls, okHttpClient, moshi));
  }
}
