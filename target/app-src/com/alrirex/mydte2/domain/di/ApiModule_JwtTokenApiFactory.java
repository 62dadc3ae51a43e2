package com.alrirex.mydte2.domain.di;

import com.alrirex.networking.apiservices.JWTTokenApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class ApiModule_JwtTokenApiFactory implements Factory<JWTTokenApi> {
  private final Provider<Retrofit> retrofitProvider;

  private ApiModule_JwtTokenApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public JWTTokenApi get() {
    return jwtTokenApi(retrofitProvider.get());
  }

  public static ApiModule_JwtTokenApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiModule_JwtTokenApiFactory(retrofitProvider);
  }

  /**
   * Uses the shared ApiModule INSTANCE and the given Retrofit. A null JWTTokenApi throws
   * NullPointerException instead of being passed on.
   */
  public static JWTTokenApi jwtTokenApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.jwtTokenApi(retrofit));
  }
}
