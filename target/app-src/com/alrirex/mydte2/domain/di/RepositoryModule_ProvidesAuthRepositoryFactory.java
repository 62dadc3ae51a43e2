package com.alrirex.mydte2.domain.di;

import com.alrirex.mydte2.domain.network.SafeApiCall;
import com.alrirex.mydte2.domain.repository.AuthRepository;
import com.alrirex.networking.apiservices.AuthApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Builds AuthRepository from SafeApiCall and AuthApi, both resolved only when get() runs.
 */
public final class RepositoryModule_ProvidesAuthRepositoryFactory implements Factory<AuthRepository> {
  private final RepositoryModule module;

  private final Provider<SafeApiCall> safeApiCallProvider;

  private final Provider<AuthApi> authApiProvider;

  private RepositoryModule_ProvidesAuthRepositoryFactory(RepositoryModule module,
      Provider<SafeApiCall> safeApiCallProvider, Provider<AuthApi> authApiProvider) {
    this.module = module;
    this.safeApiCallProvider = safeApiCallProvider;
    this.authApiProvider = authApiProvider;
  }

  @Override
  public AuthRepository get() {
    // Each call resolves both providers, SafeApiCall first, and asks the module for a new
    // repository.
    return providesAuthRepository(module, safeApiCallProvider.get(), authApiProvider.get());
  }

  public static RepositoryModule_ProvidesAuthRepositoryFactory create(RepositoryModule module,
      Provider<SafeApiCall> safeApiCallProvider, Provider<AuthApi> authApiProvider) {
    return new RepositoryModule_ProvidesAuthRepositoryFactory(module, safeApiCallProvider, authApiProvider);
  }

  public static AuthRepository providesAuthRepository(RepositoryModule instance,
      SafeApiCall safeApiCall, AuthApi authApi) {
    // Throws NullPointerException if the module returns null instead of a repository.
    return Preconditions.checkNotNullFromProvides(instance.providesAuthRepository(safeApiCall, authApi));
  }
}
