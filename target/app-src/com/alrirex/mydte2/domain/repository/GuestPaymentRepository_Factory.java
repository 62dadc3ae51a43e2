package com.alrirex.mydte2.domain.repository;

import com.alrirex.mydte2.domain.network.SafeApiCall;
import com.alrirex.networking.apiservices.BffPaymentAPI;
import com.alrirex.networking.apiservices.GuestPaymentApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * GuestPaymentRepository takes no AuthUserComponentManager, unlike AuthPaymentRepository.
 * Otherwise it uses the same SafeApiCall, BffPaymentAPI and PaymentusRespository providers, plus a
 * GuestPaymentApi.
 */
public final class GuestPaymentRepository_Factory implements Factory<GuestPaymentRepository> {
  private final Provider<SafeApiCall> safeApiCallProvider;

  private final Provider<GuestPaymentApi> guestPaymentApiProvider;

  private final Provider<BffPaymentAPI> bffPaymentAPIProvider;

  private final Provider<PaymentusRespository> paymentusRespositoryProvider;

  private GuestPaymentRepository_Factory(Provider<SafeApiCall> safeApiCallProvider,
      Provider<GuestPaymentApi> guestPaymentApiProvider,
      Provider<BffPaymentAPI> bffPaymentAPIProvider,
      Provider<PaymentusRespository> paymentusRespositoryProvider) {
    this.safeApiCallProvider = safeApiCallProvider;
    this.guestPaymentApiProvider = guestPaymentApiProvider;
    this.bffPaymentAPIProvider = bffPaymentAPIProvider;
    this.paymentusRespositoryProvider = paymentusRespositoryProvider;
  }

  /**
   * Each call resolves the four providers in constructor order and builds a separate
   * GuestPaymentRepository.
   */
  @Override
  public GuestPaymentRepository get() {
    return newInstance(safeApiCallProvider.get(), guestPaymentApiProvider.get(), bffPaymentAPIProvider.get(), paymentusRespositoryProvider.get());
  }

  public static GuestPaymentRepository_Factory create(Provider<SafeApiCall> safeApiCallProvider,
      Provider<GuestPaymentApi> guestPaymentApiProvider,
      Provider<BffPaymentAPI> bffPaymentAPIProvider,
      Provider<PaymentusRespository> paymentusRespositoryProvider) {
    return new GuestPaymentRepository_Factory(safeApiCallProvider, guestPaymentApiProvider, bffPaymentAPIProvider, paymentusRespositoryProvider);
  }

  /**
   * Bypasses the providers. The argument order must match the GuestPaymentRepository constructor.
   */
  public static GuestPaymentRepository newInstance(SafeApiCall safeApiCall,
      GuestPaymentApi guestPaymentApi, BffPaymentAPI bffPaymentAPI,
      PaymentusRespository paymentusRespository) {
    return new GuestPaymentRepository(safeApiCall, guestPaymentApi, bffPaymentAPI, paymentusRespository);
  }
}
