package com.alrirex.mydte2.domain.di;

import com.alrirex.mydte2.domain.network.AuthTokenInteractor;
import com.alrirex.mydte2.domain.network.BaseURLS;
import com.alrirex.mydte2.domain.repository.CurrentStatementRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Unlike most repositories here, this one takes no SafeApiCall or API service. It receives the
 * auth user component manager, an AuthTokenInteractor and BaseURLS.
 */
public final class RepositoryModule_ProvidesCurrentStatementRepositoryFactory implements Factory<CurrentStatementRepository> {
  private final RepositoryModule module;

  private final Provider<AuthUserComponentManager> authUserComponentManagerProvider;

  private final Provider<AuthTokenInteractor> authTokenInteractorProvider;

  private final Provider<BaseURLS> baseURLSProvider;

  private RepositoryModule_ProvidesCurrentStatementRepositoryFactory(RepositoryModule module,
      Provider<AuthUserComponentManager> authUserComponentManagerProvider,
      Provider<AuthTokenInteractor> authTokenInteractorProvider,
      Provider<BaseURLS> baseURLSProvider) {
    this.module = module;
    this.authUserComponentManagerProvider = authUserComponentManagerProvider;
    this.authTokenInteractorProvider = authTokenInteractorProvider;
    this.baseURLSProvider = baseURLSProvider;
  }

  @Override
  public CurrentStatementRepository get() {
    // The three providers resolve left to right on every call before the module method runs. An
    // exception from any of them propagates unchanged.
    return providesCurrentStatementRepository(module, authUserComponentManagerProvider.get(), authTokenInteractorProvider.get(), baseURLSProvider.get());
  }

  public static RepositoryModule_ProvidesCurrentStatementRepositoryFactory create(
      RepositoryModule module,
      Provider<AuthUserComponentManager> authUserComponentManagerProvider,
      Provider<AuthTokenInteractor> authTokenInteractorProvider,
      Provider<BaseURLS> baseURLSProvider) {
    // Only stores the providers. Resolution is deferred to get().
    return new RepositoryModule_ProvidesCurrentStatementRepositoryFactory(module, authUserComponentManagerProvider, authTokenInteractorProvider, baseURLSProvider);
  }

  public static CurrentStatementRepository providesCurrentStatementRepository(
      RepositoryModule instance, AuthUserComponentManager authUserComponentManager,
      AuthTokenInteractor authTokenInteractor, BaseURLS baseURLS) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesCurrentStatementRepository(authUserComponentManager, authTokenInteractor, baseURLS));
  }
}
