package com.alrirex.mydte2.domain.di;

import com.alrirex.networking.apiservices.AccountApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class ApiModule_AccountApiFactory implements Factory<AccountApi> {
  private final Provider<Retrofit> retrofitProvider;

  private ApiModule_AccountApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AccountApi get() {
    return accountApi(retrofitProvider.get());
  }

  public static ApiModule_AccountApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiModule_AccountApiFactory(retrofitProvider);
  }

  /**
   * Reached through the module's single INSTANCE, so no module object is passed in. A null service
   * from it throws NullPointerException.
   */
  public static AccountApi accountApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.accountApi(retrofit));
  }
}
