package com.alrirex.mydte2.domain.di;

import com.alrirex.mydte2.domain.network.AuthTokenInteractor;
import com.alrirex.mydte2.domain.network.SafeApiCall;
import com.alrirex.mydte2.domain.repository.JWTTokenRepository;
import com.alrirex.networking.apiservices.JWTTokenApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Builds JWTTokenRepository from SafeApiCall, JWTTokenApi and AuthTokenInteractor, all held as
 * unresolved providers.
 */
public final class RepositoryModule_ProvidesJWTTokenRepositoryFactory implements Factory<JWTTokenRepository> {
  private final RepositoryModule module;

  private final Provider<SafeApiCall> safeApiCallProvider;

  private final Provider<JWTTokenApi> jwtTokenAPIProvider;

  private final Provider<AuthTokenInteractor> authTokenInteractorProvider;

  private RepositoryModule_ProvidesJWTTokenRepositoryFactory(RepositoryModule module,
      Provider<SafeApiCall> safeApiCallProvider, Provider<JWTTokenApi> jwtTokenAPIProvider,
      Provider<AuthTokenInteractor> authTokenInteractorProvider) {
    this.module = module;
    this.safeApiCallProvider = safeApiCallProvider;
    this.jwtTokenAPIProvider = jwtTokenAPIProvider;
    this.authTokenInteractorProvider = authTokenInteractorProvider;
  }

  @Override
  public JWTTokenRepository get() {
    // Every call resolves all three providers in argument order. The module then builds a
    // repository, with no caching in this factory.
    return providesJWTTokenRepository(module, safeApiCallProvider.get(), jwtTokenAPIProvider.get(), authTokenInteractorProvider.get());
  }

  public static RepositoryModule_ProvidesJWTTokenRepositoryFactory create(RepositoryModule module,
      Provider<SafeApiCall> safeApiCallProvider, Provider<JWTTokenApi> jwtTokenAPIProvider,
      Provider<AuthTokenInteractor> authTokenInteractorProvider) {
    // The constructor is private, so this is the only entry point. Nothing is resolved here.
    return new RepositoryModule_ProvidesJWTTokenRepositoryFactory(module, safeApiCallProvider, jwtTokenAPIProvider, authTokenInteractorProvider);
  }

  public static JWTTokenRepository providesJWTTokenRepository(RepositoryModule instance,
      SafeApiCall safeApiCall, JWTTokenApi jwtTokenAPI, AuthTokenInteractor authTokenInteractor) {
    // If the module returns null, this throws NullPointerException rather than handing null
    // onward.
    return Preconditions.checkNotNullFromProvides(instance.providesJWTTokenRepository(safeApiCall, jwtTokenAPI, authTokenInteractor));
  }
}
