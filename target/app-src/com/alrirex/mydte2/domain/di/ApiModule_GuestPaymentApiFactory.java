package com.alrirex.mydte2.domain.di;

import com.alrirex.networking.apiservices.GuestPaymentApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class ApiModule_GuestPaymentApiFactory implements Factory<GuestPaymentApi> {
  private final Provider<Retrofit> retrofitProvider;

  private ApiModule_GuestPaymentApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GuestPaymentApi get() {
    return guestPaymentApi(retrofitProvider.get());
  }

  public static ApiModule_GuestPaymentApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiModule_GuestPaymentApiFactory(retrofitProvider);
  }

  /**
   * Retrofit is resolved on every get(), so a new service is built each call unless outer scoping
   * caches it. Null throws NullPointerException.
   */
  public static GuestPaymentApi guestPaymentApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.guestPaymentApi(retrofit));
  }
}
