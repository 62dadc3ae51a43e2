package com.alrirex.mydte2.domain.di;

import com.alrirex.networking.apiservices.OutageSitePhoneNumberSearchApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class ApiModule_OutageSiteSearchByPhoneApiFactory implements Factory<OutageSitePhoneNumberSearchApi> {
  private final Provider<Retrofit> retrofitProvider;

  private ApiModule_OutageSiteSearchByPhoneApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OutageSitePhoneNumberSearchApi get() {
    return outageSiteSearchByPhoneApi(retrofitProvider.get());
  }

  public static ApiModule_OutageSiteSearchByPhoneApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_OutageSiteSearchByPhoneApiFactory(retrofitProvider);
  }

  /**
   * The method name says search by phone, while the type is OutageSitePhoneNumberSearchApi; both
   * refer to one binding. A null result throws NullPointerException.
   */
  public static OutageSitePhoneNumberSearchApi outageSiteSearchByPhoneApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.outageSiteSearchByPhoneApi(retrofit));
  }
}
