package com.alrirex.mydte2.domain.repository;

import com.alrirex.mydte2.domain.di.AuthUserComponentManager;
import com.alrirex.mydte2.domain.network.SafeApiCall;
import com.alrirex.networking.apiservices.AuthPaymentApi;
import com.alrirex.networking.apiservices.BffPaymentAPI;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Five providers feed AuthPaymentRepository: the call wrapper, two payment APIs, the user
 * component manager and a PaymentusRespository. GuestPaymentRepository_Factory also takes a
 * PaymentusRespository provider.
 */
public final class AuthPaymentRepository_Factory implements Factory<AuthPaymentRepository> {
  private final Provider<SafeApiCall> safeApiCallProvider;

  private final Provider<AuthPaymentApi> authPaymentApiProvider;

  private final Provider<BffPaymentAPI> bffPaymentApiProvider;

  private final Provider<AuthUserComponentManager> authUserComponentManagerProvider;

  private final Provider<PaymentusRespository> paymentusRespositoryProvider;

  private AuthPaymentRepository_Factory(Provider<SafeApiCall> safeApiCallProvider,
      Provider<AuthPaymentApi> authPaymentApiProvider,
      Provider<BffPaymentAPI> bffPaymentApiProvider,
      Provider<AuthUserComponentManager> authUserComponentManagerProvider,
      Provider<PaymentusRespository> paymentusRespositoryProvider) {
    this.safeApiCallProvider = safeApiCallProvider;
    this.authPaymentApiProvider = authPaymentApiProvider;
    this.bffPaymentApiProvider = bffPaymentApiProvider;
    this.authUserComponentManagerProvider = authUserComponentManagerProvider;
    this.paymentusRespositoryProvider = paymentusRespositoryProvider;
  }

  /**
   * All five providers are resolved on every call. AuthPaymentApi and BffPaymentAPI are separate
   * dependencies and both are passed on, so a new repository is built each time.
   */
  @Override
  public AuthPaymentRepository get() {
    return newInstance(safeApiCallProvider.get(), authPaymentApiProvider.get(), bffPaymentApiProvider.get(), authUserComponentManagerProvider.get(), paymentusRespositoryProvider.get());
  }

  public static AuthPaymentRepository_Factory create(Provider<SafeApiCall> safeApiCallProvider,
      Provider<AuthPaymentApi> authPaymentApiProvider,
      Provider<BffPaymentAPI> bffPaymentApiProvider,
      Provider<AuthUserComponentManager> authUserComponentManagerProvider,
      Provider<PaymentusRespository> paymentusRespositoryProvider) {
    return new AuthPaymentRepository_Factory(safeApiCallProvider, authPaymentApiProvider, bffPaymentApiProvider, authUserComponentManagerProvider, paymentusRespositoryProvider);
  }

  /**
   * The parameter order must stay aligned with the AuthPaymentRepository constructor. This path
   * skips the providers entirely.
   */
  public static AuthPaymentRepository newInstance(SafeApiCall safeApiCall,
      AuthPaymentApi authPaymentApi, BffPaymentAPI bffPaymentAPI,
      AuthUserComponentManager authUserComponentManager,
      PaymentusRespository paymentusRespository) {
    return new AuthPaymentRepository(safeApiCall, authPaymentApi, bffPaymentAPI, authUserComponentManager, paymentusRespository);
  }
}
