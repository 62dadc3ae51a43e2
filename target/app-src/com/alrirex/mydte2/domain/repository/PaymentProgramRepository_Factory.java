package com.alrirex.mydte2.domain.repository;

import com.alrirex.mydte2.domain.network.SafeApiCall;
import com.alrirex.networking.apiservices.PaymentProgramApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Holds the SafeApiCall and PaymentProgramApi providers. Neither is resolved while the factory
 * itself is built.
 */
public final class PaymentProgramRepository_Factory implements Factory<PaymentProgramRepository> {
  private final Provider<SafeApiCall> safeApiCallProvider;

  private final Provider<PaymentProgramApi> paymentProgramApiProvider;

  private PaymentProgramRepository_Factory(Provider<SafeApiCall> safeApiCallProvider,
      Provider<PaymentProgramApi> paymentProgramApiProvider) {
    this.safeApiCallProvider = safeApiCallProvider;
    this.paymentProgramApiProvider = paymentProgramApiProvider;
  }

  /**
   * Resolves both providers on each call and returns a new PaymentProgramRepository.
   */
  @Override
  public PaymentProgramRepository get() {
    return newInstance(safeApiCallProvider.get(), paymentProgramApiProvider.get());
  }

  public static PaymentProgramRepository_Factory create(
      Provider<SafeApiCall> safeApiCallProvider,
      Provider<PaymentProgramApi> paymentProgramApiProvider) {
    return new PaymentProgramRepository_Factory(safeApiCallProvider, paymentProgramApiProvider);
  }

  /**
   * Constructs from ready values, skipping the providers. The argument order must match the
   * PaymentProgramRepository constructor.
   */
  public static PaymentProgramRepository newInstance(SafeApiCall safeApiCall,
      PaymentProgramApi paymentProgramApi) {
    return new PaymentProgramRepository(safeApiCall, paymentProgramApi);
  }
}
