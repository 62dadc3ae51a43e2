package com.alrirex.mydte2.domain.repository;

import com.alrirex.mydte2.domain.network.SafeApiCall;
import com.alrirex.networking.apiservices.AuthApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * AuthRepository needs only the shared SafeApiCall and an AuthApi, both held as providers until
 * get().
 */
public final class AuthRepository_Factory implements Factory<AuthRepository> {
  private final Provider<SafeApiCall> safeApiCallProvider;

  private final Provider<AuthApi> authApiProvider;

  private AuthRepository_Factory(Provider<SafeApiCall> safeApiCallProvider,
      Provider<AuthApi> authApiProvider) {
    this.safeApiCallProvider = safeApiCallProvider;
    this.authApiProvider = authApiProvider;
  }

  /**
   * Resolves both providers per call, so each call yields a distinct AuthRepository.
   */
  @Override
  public AuthRepository get() {
    return newInstance(safeApiCallProvider.get(), authApiProvider.get());
  }

  public static AuthRepository_Factory create(Provider<SafeApiCall> safeApiCallProvider,
      Provider<AuthApi> authApiProvider) {
    return new AuthRepository_Factory(safeApiCallProvider, authApiProvider);
  }

  public static AuthRepository newInstance(SafeApiCall safeApiCall, AuthApi authApi) {
    return new AuthRepository(safeApiCall, authApi);
  }
}
