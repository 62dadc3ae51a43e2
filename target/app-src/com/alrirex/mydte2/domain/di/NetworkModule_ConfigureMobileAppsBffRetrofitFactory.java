package com.alrirex.mydte2.domain.di;

import com.alrirex.mydte2.domain.network.BaseURLS;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * The constructor is private, so instances are made only through create().
 */
public final class NetworkModule_ConfigureMobileAppsBffRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<BaseURLS> baseUrlsProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Moshi> moshiProvider;

  private NetworkModule_ConfigureMobileAppsBffRetrofitFactory(NetworkModule module,
      Provider<BaseURLS> baseUrlsProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Moshi> moshiProvider) {
    this.module = module;
    this.baseUrlsProvider = baseUrlsProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public Retrofit get() {
    // Each call reads the three providers in argument order and asks the module for a new
    // Retrofit; this class caches nothing.
    return configureMobileAppsBffRetrofit(module, baseUrlsProvider.get(), okHttpClientProvider.get(), moshiProvider.get());
  }

  public static NetworkModule_ConfigureMobileAppsBffRetrofitFactory create(NetworkModule module,
      Provider<BaseURLS> baseUrlsProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Moshi> moshiProvider) {
    return new NetworkModule_ConfigureMobileAppsBffRetrofitFactory(module, baseUrlsProvider, okHttpClientProvider, moshiProvider);
  }

  public static Retrofit configureMobileAppsBffRetrofit(NetworkModule instance, BaseURLS baseUrls,
      OkHttpClient okHttpClient, Moshi moshi) {
    // Throws NullPointerException if configureMobileAppsBffRetrofit returns null, so a null
    // Retrofit never reaches a dependent.
    return Preconditions.checkNotNullFromProvides(instance.configureMobileAppsBffRetrofit(baseUrls, okHttpClient, moshi));
  }
}
