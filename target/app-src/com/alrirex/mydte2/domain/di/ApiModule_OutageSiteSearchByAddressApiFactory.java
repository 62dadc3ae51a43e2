package com.alrirex.mydte2.domain.di;

import com.alrirex.networking.apiservices.OutageSiteAddressSearchApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class ApiModule_OutageSiteSearchByAddressApiFactory implements Factory<OutageSiteAddressSearchApi> {
  private final Provider<Retrofit> retrofitProvider;

  private ApiModule_OutageSiteSearchByAddressApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OutageSiteAddressSearchApi get() {
    return outageSiteSearchByAddressApi(retrofitProvider.get());
  }

  public static ApiModule_OutageSiteSearchByAddressApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_OutageSiteSearchByAddressApiFactory(retrofitProvider);
  }

  /**
   * The method name says search by address, while the type is OutageSiteAddressSearchApi; both
   * refer to one binding. A null result throws NullPointerException.
   */
  public static OutageSiteAddressSearchApi outageSiteSearchByAddressApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.outageSiteSearchByAddressApi(retrofit));
  }
}
