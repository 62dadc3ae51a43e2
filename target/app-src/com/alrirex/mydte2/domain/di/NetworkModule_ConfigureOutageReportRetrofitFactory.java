package com.alrirex.mydte2.domain.di;

import com.alrirex.mydte2.domain.network.BaseURLS;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * The constructor is private, so create() is the only way to get an instance.
 */
public final class NetworkModule_ConfigureOutageReportRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<BaseURLS> baseUrlsProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Moshi> moshiProvider;

  private NetworkModule_ConfigureOutageReportRetrofitFactory(NetworkModule module,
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
    return configureOutageReportRetrofit(module, baseUrlsProvider.get(), okHttpClientProvider.get(), moshiProvider.get());
  }

  public static NetworkModule_ConfigureOutageReportRetrofitFactory create(NetworkModule module,
      Provider<BaseURLS> baseUrlsProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Moshi> moshiProvider) {
    return new NetworkModule_ConfigureOutageReportRetrofitFactory(module, baseUrlsProvider, okHttpClientProvider, moshiProvider);
  }

  public static Retrofit configureOutageReportRetrofit(NetworkModule instance, BaseURLS baseUrls,
      OkHttpClient okHttpClient, Moshi moshi) {
    // Throws NullPointerException if configureOutageReportRetrofit returns null, so a null
    // Retrofit never reaches a dependent.
    return Preconditions.checkNotNullFromProvides(instance.configureOutageReportRetrofit(baseUrls, okHttpClient, moshi));
  }
}
