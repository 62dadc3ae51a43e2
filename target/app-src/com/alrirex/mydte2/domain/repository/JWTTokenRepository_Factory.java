package com.alrirex.mydte2.domain.repository;

import com.alrirex.mydte2.domain.network.AuthTokenInteractor;
import com.alrirex.mydte2.domain.network.SafeApiCall;
import com.alrirex.networking.apiservices.JWTTokenApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Combines the call wrapper, a JWTTokenApi and the AuthTokenInteractor. The interactor is also
 * injected into AuthTokenInterceptor and CurrentStatementRepository.
 */
public final class JWTTokenRepository_Factory implements Factory<JWTTokenRepository> {
  private final Provider<SafeApiCall> safeApiCallProvider;

  private final Provider<JWTTokenApi> jwtTokenAPIProvider;

  private final Provider<AuthTokenInteractor> authTokenInteractorProvider;

  private JWTTokenRepository_Factory(Provider<SafeApiCall> safeApiCallProvider,
      Provider<JWTTokenApi> jwtTokenAPIProvider,
      Provider<AuthTokenInteractor> authTokenInteractorProvider) {
    this.safeApiCallProvider = safeApiCallProvider;
    this.jwtTokenAPIProvider = jwtTokenAPIProvider;
    this.authTokenInteractorProvider = authTokenInteractorProvider;
  }

  /**
   * Resolves all three providers per call, so each JWTTokenRepository gets whatever instances they
   * return at that moment.
   */
  @Override
  public JWTTokenRepository get() {
    return newInstance(safeApiCallProvider.get(), jwtTokenAPIProvider.get(), authTokenInteractorProvider.get());
  }

  public static JWTTokenRepository_Factory create(Provider<SafeApiCall> safeApiCallProvider,
      Provider<JWTTokenApi> jwtTokenAPIProvider,
      Provider<AuthTokenInteractor> authTokenInteractorProvider) {
    return new JWTTokenRepository_Factory(safeApiCallProvider, jwtTokenAPIProvider, authTokenInteractorProvider);
  }

  /**
   * Builds from ready values. The order (call wrapper, token API, interactor) follows the
   * constructor.
   */
  public static JWTTokenRepository newInstance(SafeApiCall safeApiCall, JWTTokenApi jwtTokenAPI,
      AuthTokenInteractor authTokenInteractor) {
    return new JWTTokenRepository(safeApiCall, jwtTokenAPI, authTokenInteractor);
  }
}
