package com.alrirex.mydte2.domain.di;

import com.alrirex.mydte2.domain.network.BaseURLS;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * The constructor is private, so instances come only from create().
 */
public final class NetworkModule_ConfigurePaymentusRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<BaseURLS> baseUrlsProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Moshi> moshiProvider;

  private NetworkModule_ConfigurePaymentusRetrofitFactory(NetworkModule module,
      Provider<BaseURLS> baseUrlsProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Moshi> moshiProvider) {
    this.module = module;
    this.baseUrlsProvider = baseUrlsProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public Retrofit get() {
    // Every call reads the three providers in argument order and builds a new Retrofit through the
    // module; nothing is cached here.
    return configurePaymentusRetrofit(module, baseUrlsProvider.get(), okHttpClientProvider.get(), moshiProvider.get());
  }

  public static NetworkModule_ConfigurePaymentusRetrofitFactory create(NetworkModule module,
      Provider<BaseURLS> baseUrlsProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Moshi> moshiProvider) {
    return new NetworkModule_ConfigurePaymentusRetrofitFactory(module, baseUrlsProvider, okHttpClientProvider, moshiProvider);
  }

  public static Retrofit configurePaymentusRetrofit(NetworkModule instance, BaseURLS baseUrls,
      OkHttpClient okHttpClient, Moshi moshi) {
    // Throws NullPointerException if configurePaymentusRetrofit returns null, instead of passing a
    // null Retrofit on.
    return Preconditions.checkNotNullFromProvides(instance.configurePaymentusRetrofit(baseUrls, okHttpClient, moshi));
  }
}
