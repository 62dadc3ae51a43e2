package com.alrirex.mydte2.domain.di;

import com.alrirex.networking.apiservices.BillComparisonApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class ApiModule_BillComparisonApiFactory implements Factory<BillComparisonApi> {
  private final Provider<Retrofit> retrofitProvider;

  private ApiModule_BillComparisonApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BillComparisonApi get() {
    return billComparisonApi(retrofitProvider.get());
  }

  public static ApiModule_BillComparisonApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiModule_BillComparisonApiFactory(retrofitProvider);
  }

  /**
   * Needs only a Retrofit, taken from the shared ApiModule INSTANCE. A null BillComparisonApi
   * throws NullPointerException instead of being returned.
   */
  public static BillComparisonApi billComparisonApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.billComparisonApi(retrofit));
  }
}
