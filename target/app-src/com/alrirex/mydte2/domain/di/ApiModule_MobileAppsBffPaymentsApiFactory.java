package com.alrirex.mydte2.domain.di;

import com.alrirex.networking.apiservices.BffPaymentAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class ApiModule_MobileAppsBffPaymentsApiFactory implements Factory<BffPaymentAPI> {
  private final Provider<Retrofit> retrofitProvider;

  private ApiModule_MobileAppsBffPaymentsApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BffPaymentAPI get() {
    return mobileAppsBffPaymentsApi(retrofitProvider.get());
  }

  public static ApiModule_MobileAppsBffPaymentsApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_MobileAppsBffPaymentsApiFactory(retrofitProvider);
  }

  /**
   * The factory name and the returned BffPaymentAPI type differ. Both map to the same module
   * method, and a null result throws NullPointerException.
   */
  public static BffPaymentAPI mobileAppsBffPaymentsApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.mobileAppsBffPaymentsApi(retrofit));
  }
}
