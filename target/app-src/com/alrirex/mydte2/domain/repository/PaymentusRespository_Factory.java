package com.alrirex.mydte2.domain.repository;

import android.content.SharedPreferences;

import com.alrirex.mydte2.domain.di.AuthUserComponentManager;
import com.alrirex.mydte2.domain.network.SafeApiCall;
import com.alrirex.networking.apiservices.PaymentusApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PaymentusRespository_Factory implements Factory<PaymentusRespository> {
  private final Provider<SafeApiCall> safeApiCallProvider;

  private final Provider<PaymentusApi> paymentusApiProvider;

  private final Provider<JWTTokenRepository> jwtTokenRepositoryProvider;

  private final Provider<AuthUserComponentManager> authUserComponentManagerProvider;

  private final Provider<SharedPreferences> sharedPrefsProvider;

  /**
   * Providers are stored, not resolved, so nothing is fetched until get(). The factory can
   * therefore exist before its dependencies do.
   */
  private PaymentusRespository_Factory(Provider<SafeApiCall> safeApiCallProvider,
      Provider<PaymentusApi> paymentusApiProvider,
      Provider<JWTTokenRepository> jwtTokenRepositoryProvider,
      Provider<AuthUserComponentManager> authUserComponentManagerProvider,
      Provider<SharedPreferences> sharedPrefsProvider) {
    this.safeApiCallProvider = safeApiCallProvider;
    this.paymentusApiProvider = paymentusApiProvider;
    this.jwtTokenRepositoryProvider = jwtTokenRepositoryProvider;
    this.authUserComponentManagerProvider = authUserComponentManagerProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  @Override
  public PaymentusRespository get() {
    // Each call reads every provider again and builds a new repository. Whether the five
    // dependencies are shared between repositories depends only on how their providers are scoped.
    return newInstance(safeApiCallProvider.get(), paymentusApiProvider.get(), jwtTokenRepositoryProvider.get(), authUserComponentManagerProvider.get(), sharedPrefsProvider.get());
  }

  public static PaymentusRespository_Factory create(Provider<SafeApiCall> safeApiCallProvider,
      Provider<PaymentusApi> paymentusApiProvider,
      Provider<JWTTokenRepository> jwtTokenRepositoryProvider,
      Provider<AuthUserComponentManager> authUserComponentManagerProvider,
      Provider<SharedPreferences> sharedPrefsProvider) {
    return new PaymentusRespository_Factory(safeApiCallProvider, paymentusApiProvider, jwtTokenRepositoryProvider, authUserComponentManagerProvider, sharedPrefsProvider);
  }

  /**
   * For callers that already hold the dependencies. The argument order here must match the
   * constructor's.
   */
  public static PaymentusRespository newInstance(SafeApiCall safeApiCall, PaymentusApi paymentusApi,
      JWTTokenRepository jwtTokenRepository, AuthUserComponentManager authUserComponentManager,
      SharedPreferences sharedPrefs) {
    return new PaymentusRespository(safeApiCall, paymentusApi, jwtTokenRepository, authUserComponentManager, sharedPrefs);
  }
}
