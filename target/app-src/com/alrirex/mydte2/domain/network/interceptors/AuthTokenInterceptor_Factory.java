package com.alrirex.mydte2.domain.network.interceptors;

import com.alrirex.mydte2.domain.network.AuthTokenInteractor;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Depends only on an AuthTokenInteractor provider, which is not resolved until get() runs.
 */
public final class AuthTokenInterceptor_Factory implements Factory<AuthTokenInterceptor> {
  private final Provider<AuthTokenInteractor> authTokenInteractorProvider;

  private AuthTokenInterceptor_Factory(
      Provider<AuthTokenInteractor> authTokenInteractorProvider) {
    this.authTokenInteractorProvider = authTokenInteractorProvider;
  }

  /**
   * Each call resolves the interactor afresh and wraps it in a separate AuthTokenInterceptor.
   */
  @Override
  public AuthTokenInterceptor get() {
    return newInstance(authTokenInteractorProvider.get());
  }

  public static AuthTokenInterceptor_Factory create(
      Provider<AuthTokenInteractor> authTokenInteractorProvider) {
    return new AuthTokenInterceptor_Factory(authTokenInteractorProvider);
  }

  public static AuthTokenInterceptor newInstance(AuthTokenInteractor authTokenInteractor) {
    return new AuthTokenInterceptor(authTokenInteractor);
  }
}
