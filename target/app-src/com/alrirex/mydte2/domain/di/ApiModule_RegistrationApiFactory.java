package com.alrirex.mydte2.domain.di;

import com.alrirex.networking.apiservices.RegistrationApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class ApiModule_RegistrationApiFactory implements Factory<RegistrationApi> {
  private final Provider<Retrofit> retrofitProvider;

  private ApiModule_RegistrationApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RegistrationApi get() {
    return registrationApi(retrofitProvider.get());
  }

  public static ApiModule_RegistrationApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiModule_RegistrationApiFactory(retrofitProvider);
  }

  /**
   * The Retrofit is resolved per get() call, so each call builds again unless scoped elsewhere. A
   * null RegistrationApi throws NullPointerException.
   */
  public static RegistrationApi registrationApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.registrationApi(retrofit));
  }
}
