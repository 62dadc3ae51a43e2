package com.alrirex.mydte2.domain.di;

import com.alrirex.networking.apiservices.OutageInformationApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class ApiModule_OutageInformationApiFactory implements Factory<OutageInformationApi> {
  private final Provider<Retrofit> retrofitProvider;

  private ApiModule_OutageInformationApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OutageInformationApi get() {
    return outageInformationApi(retrofitProvider.get());
  }

  public static ApiModule_OutageInformationApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiModule_OutageInformationApiFactory(retrofitProvider);
  }

  /**
   * Delegates to the single ApiModule INSTANCE with the given Retrofit. A null
   * OutageInformationApi throws NullPointerException rather than being injected downstream.
   */
  public static OutageInformationApi outageInformationApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.outageInformationApi(retrofit));
  }
}
