package com.alrirex.mydte2.domain.di;

import com.alrirex.networking.apiservices.PaymentProgramApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class ApiModule_PaymentProgramAPiFactory implements Factory<PaymentProgramApi> {
  private final Provider<Retrofit> retrofitProvider;

  private ApiModule_PaymentProgramAPiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PaymentProgramApi get() {
    return paymentProgramAPi(retrofitProvider.get());
  }

  public static ApiModule_PaymentProgramAPiFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiModule_PaymentProgramAPiFactory(retrofitProvider);
  }

  /**
   * The name spelling "paymentProgramAPi" matches the module method it calls. A null
   * PaymentProgramApi throws NullPointerException instead of being injected.
   */
  public static PaymentProgramApi paymentProgramAPi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.paymentProgramAPi(retrofit));
  }
}
