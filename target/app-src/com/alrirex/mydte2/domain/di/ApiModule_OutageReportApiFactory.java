package com.alrirex.mydte2.domain.di;

import com.alrirex.networking.apiservices.OutageReportApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class ApiModule_OutageReportApiFactory implements Factory<OutageReportApi> {
  private final Provider<Retrofit> retrofitProvider;

  private ApiModule_OutageReportApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OutageReportApi get() {
    return outageReportApi(retrofitProvider.get());
  }

  public static ApiModule_OutageReportApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiModule_OutageReportApiFactory(retrofitProvider);
  }

  /**
   * The Retrofit comes in already resolved. A null OutageReportApi from the shared module INSTANCE
   * throws NullPointerException instead of being returned.
   */
  public static OutageReportApi outageReportApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.outageReportApi(retrofit));
  }
}
