package com.alrirex.mydte2.domain.di;

import com.alrirex.networking.apiservices.AuthPaymentApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class ApiModule_AuthPaymentApiFactory implements Factory<AuthPaymentApi> {
  private final Provider<Retrofit> retrofitProvider;

  private ApiModule_AuthPaymentApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AuthPaymentApi get() {
    return authPaymentApi(retrofitProvider.get());
  }

  public static ApiModule_AuthPaymentApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiModule_AuthPaymentApiFactory(retrofitProvider);
  }

  /**
   * The module is used through its single INSTANCE. A null service throws NullPointerException
   * here rather than reaching the caller.
   */
  public static AuthPaymentApi authPaymentApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.authPaymentApi(retrofit));
  }
}
