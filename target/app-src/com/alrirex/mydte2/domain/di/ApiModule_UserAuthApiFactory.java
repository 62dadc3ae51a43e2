package com.alrirex.mydte2.domain.di;

import com.alrirex.networking.apiservices.AuthApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class ApiModule_UserAuthApiFactory implements Factory<AuthApi> {
  private final Provider<Retrofit> retrofitProvider;

  private ApiModule_UserAuthApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AuthApi get() {
    return userAuthApi(retrofitProvider.get());
  }

  public static ApiModule_UserAuthApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiModule_UserAuthApiFactory(retrofitProvider);
  }

  /**
   * The binding type is AuthApi even though the method says userAuth. A null result from the
   * module throws NullPointerException.
   */
  public static AuthApi userAuthApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.userAuthApi(retrofit));
  }
}
