package com.alrirex.mydte2.domain.repository;

import com.alrirex.mydte2.domain.di.AuthUserComponentManager;
import com.alrirex.mydte2.domain.network.AuthTokenInteractor;
import com.alrirex.mydte2.domain.network.BaseURLS;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Unlike the other repository factories here, this one takes no SafeApiCall or API interface. It
 * supplies the user component manager, the token interactor and BaseURLS.
 */
public final class CurrentStatementRepository_Factory implements Factory<CurrentStatementRepository> {
  private final Provider<AuthUserComponentManager> authUserComponentManagerProvider;

  private final Provider<AuthTokenInteractor> authTokenInteractorProvider;

  private final Provider<BaseURLS> baseURLSProvider;

  private CurrentStatementRepository_Factory(
      Provider<AuthUserComponentManager> authUserComponentManagerProvider,
      Provider<AuthTokenInteractor> authTokenInteractorProvider,
      Provider<BaseURLS> baseURLSProvider) {
    this.authUserComponentManagerProvider = authUserComponentManagerProvider;
    this.authTokenInteractorProvider = authTokenInteractorProvider;
    this.baseURLSProvider = baseURLSProvider;
  }

  /**
   * Resolves all three providers on each call and returns a new CurrentStatementRepository built
   * from them.
   */
  @Override
  public CurrentStatementRepository get() {
    return newInstance(authUserComponentManagerProvider.get(), authTokenInteractorProvider.get(), baseURLSProvider.get());
  }

  public static CurrentStatementRepository_Factory create(
      Provider<AuthUserComponentManager> authUserComponentManagerProvider,
      Provider<AuthTokenInteractor> authTokenInteractorProvider,
      Provider<BaseURLS> baseURLSProvider) {
    return new CurrentStatementRepository_Factory(authUserComponentManagerProvider, authTokenInteractorProvider, baseURLSProvider);
  }

  /**
   * Direct construction from ready values. The order (manager, token interactor, base URLs) must
   * match the constructor.
   */
  public static CurrentStatementRepository newInstance(
      AuthUserComponentManager authUserComponentManager, AuthTokenInteractor authTokenInteractor,
      BaseURLS baseURLS) {
    return new CurrentStatementRepository(authUserComponentManager, authTokenInteractor, baseURLS);
  }
}
