package com.alrirex.mydte2.domain.di;

import com.alrirex.mydte2.domain.network.BaseURLS;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * The constructor is private, so create() is the only way to build this factory.
 */
public final class NetworkModule_ConfigureUnauthenticatedRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<BaseURLS> baseUrlsProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Moshi> moshiProvider;

  private NetworkModule_ConfigureUnauthenticatedRetrofitFactory(NetworkModule module,
      Provider<BaseURLS> baseUrlsProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Moshi> moshiProvider) {
    this.module = module;
    this.baseUrlsProvider = baseUrlsProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public Retrofit get() {
    // Each call reads the three providers in argument order and builds a new Retrofit through the
    // module; this class caches nothing.
    return configureUnauthenticatedRetrofit(module, baseUrlsProvider.get(), okHttpClientProvider.get(), moshiProvider.get());
  }

  public static NetworkModule_ConfigureUnauthenticatedRetrofitFactory create(NetworkModule module,
      Provider<BaseURLS> baseUrlsProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Moshi> moshiProvider) {
    return new NetworkModule_ConfigureUnauthenticatedRetrofitFactory(module, baseUrlsProvider, okHttpClientProvider, moshiProvider);
  }

  public static Retrofit configureUnauthenticatedRetrofit(NetworkModule instance, BaseURLS baseUrls,
      OkHttpClient okHttpClient, Moshi moshi) {
    // Throws NullPointerException if configureUnauthenticatedRetrofit returns null, so a null
    // Retrofit never reaches a dependent.
    return Preconditions.checkNotNullFromProvides(instance.configureUnauthenticatedRetrofit(baseUrls, okHttpClient, moshi));
  }
}
