package com.alrirex.mydte2.domain.di;

import com.alrirex.networking.apiservices.PaymetricApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Dagger factory for PaymetricApi. Each get() asks the module again, building from whatever
 * Retrofit the provider returns.
 */
public final class ApiModule_PaymetricApiFactory implements Factory<PaymetricApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_PaymetricApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PaymetricApi get() {
    return paymetricApi(retrofitProvider.get());
  }

  public static ApiModule_PaymetricApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiModule_PaymetricApiFactory(retrofitProvider);
  }

  public static PaymetricApi paymetricApi(Retrofit retrofit) {
    // Throws NullPointerException if the module's provides method returns null.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.paymetricApi(retrofit));
  }
}
