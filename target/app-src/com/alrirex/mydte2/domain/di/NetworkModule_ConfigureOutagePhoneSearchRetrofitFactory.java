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
public final class NetworkModule_ConfigureOutagePhoneSearchRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<BaseURLS> baseUrlsProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Moshi> moshiProvider;

  private NetworkModule_ConfigureOutagePhoneSearchRetrofitFactory(NetworkModule module,
      Provider<BaseURLS> baseUrlsProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Moshi> moshiProvider) {
    this.module = module;
    this.baseUrlsProvider = baseUrlsProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public Retrofit get() {
    // Every call reads the three providers in argument order and asks the module for a new
    // Retrofit; nothing is cached in this class.
    return configureOutagePhoneSearchRetrofit(module, baseUrlsProvider.get(), okHttpClientProvider.get(), moshiProvider.get());
  }

  public static NetworkModule_ConfigureOutagePhoneSearchRetrofitFactory create(NetworkModule module,
      Provider<BaseURLS> baseUrlsProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Moshi> moshiProvider) {
    return new NetworkModule_ConfigureOutagePhoneSearchRetrofitFactory(module, baseUrlsProvider, okHttpClientProvider, moshiProvider);
  }

  public static Retrofit configureOutagePhoneSearchRetrofit(NetworkModule instance,
      BaseURLS baseUrls, OkHttpClient okHttpClient, Moshi moshi) {
    // Throws NullPointerException if configureOutagePhoneSearchRetrofit returns null, so the
    // failure shows at injection, not at first request.
    return Preconditions.checkNotNullFromProvides(instance.configureOutagePhoneSearchRetrofit(baseUrls, okHttpClient, moshi));
  }
}
