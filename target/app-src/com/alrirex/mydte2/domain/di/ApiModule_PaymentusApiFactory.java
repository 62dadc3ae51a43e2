package com.alrirex.mydte2.domain.di;

import com.alrirex.networking.apiservices.PaymentusApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class ApiModule_PaymentusApiFactory implements Factory<PaymentusApi> {
  private final Provider<Retrofit> retrofitProvider;

  private ApiModule_PaymentusApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PaymentusApi get() {
    return paymentusApi(retrofitProvider.get());
  }

  public static ApiModule_PaymentusApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiModule_PaymentusApiFactory(retrofitProvider);
  }

  /**
   * Built from the given Retrofit by the shared ApiModule INSTANCE. A null PaymentusApi throws
   * NullPointerException rather than reaching the caller.
   */
  public static PaymentusApi paymentusApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.paymentusApi(retrofit));
  }
}
