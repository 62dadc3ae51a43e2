package com.alrirex.mydte2.domain.di;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Supplies the Retrofit used for Paymetric calls, built by the module from an OkHttpClient and a
 * Moshi instance.
 */
public final class NetworkModule_ConfigurePaymetricRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Moshi> moshiProvider;

  public NetworkModule_ConfigurePaymetricRetrofitFactory(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Moshi> moshiProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public Retrofit get() {
    // Both providers are resolved on every get(). The module receives whatever client and Moshi
    // they return at that moment.
    return configurePaymetricRetrofit(module, okHttpClientProvider.get(), moshiProvider.get());
  }

  public static NetworkModule_ConfigurePaymetricRetrofitFactory create(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Moshi> moshiProvider) {
    return new NetworkModule_ConfigurePaymetricRetrofitFactory(module, okHttpClientProvider, moshiProvider);
  }

  public static Retrofit configurePaymetricRetrofit(NetworkModule instance,
      OkHttpClient okHttpClient, Moshi moshi) {
    // A null Retrofit from the module fails here with NullPointerException before it reaches any
    // API factory.
    return Preconditions.checkNotNullFromProvides(instance.configurePaymetricRetrofit(okHttpClient, moshi));
  }
}
