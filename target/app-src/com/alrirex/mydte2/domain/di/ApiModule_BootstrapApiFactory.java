package com.alrirex.mydte2.domain.di;

import com.alrirex.networking.apiservices.BootstrapApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class ApiModule_BootstrapApiFactory implements Factory<BootstrapApi> {
  private final Provider<Retrofit> retrofitProvider;

  private ApiModule_BootstrapApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BootstrapApi get() {
    return bootstrapApi(retrofitProvider.get());
  }

  public static ApiModule_BootstrapApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiModule_BootstrapApiFactory(retrofitProvider);
  }

  /**
   * Built from the given Retrofit by the shared ApiModule INSTANCE. A null result throws
   * NullPointerException instead of being injected.
   */
  public static BootstrapApi bootstrapApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.bootstrapApi(retrofit));
  }
}
