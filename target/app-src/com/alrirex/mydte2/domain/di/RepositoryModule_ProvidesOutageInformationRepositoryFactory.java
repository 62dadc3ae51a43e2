package com.alrirex.mydte2.domain.di;

import com.alrirex.mydte2.domain.network.SafeApiCall;
import com.alrirex.mydte2.domain.repository.OutageInformationRepository;
import com.alrirex.networking.apiservices.OutageInformationApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Builds OutageInformationRepository from SafeApiCall and OutageInformationApi.
 */
public final class RepositoryModule_ProvidesOutageInformationRepositoryFactory implements Factory<OutageInformationRepository> {
  private final RepositoryModule module;

  private final Provider<SafeApiCall> safeApiCallProvider;

  private final Provider<OutageInformationApi> outageCurrentStatusApiProvider;

  private RepositoryModule_ProvidesOutageInformationRepositoryFactory(RepositoryModule module,
      Provider<SafeApiCall> safeApiCallProvider,
      Provider<OutageInformationApi> outageCurrentStatusApiProvider) {
    this.module = module;
    this.safeApiCallProvider = safeApiCallProvider;
    this.outageCurrentStatusApiProvider = outageCurrentStatusApiProvider;
  }

  @Override
  public OutageInformationRepository get() {
    // SafeApiCall resolves before the API provider on each call. The module runs only once both
    // succeed.
    return providesOutageInformationRepository(module, safeApiCallProvider.get(), outageCurrentStatusApiProvider.get());
  }

  public static RepositoryModule_ProvidesOutageInformationRepositoryFactory create(
      RepositoryModule module, Provider<SafeApiCall> safeApiCallProvider,
      Provider<OutageInformationApi> outageCurrentStatusApiProvider) {
    // Stores the providers without calling them. Dependencies are resolved lazily on get().
    return new RepositoryModule_ProvidesOutageInformationRepositoryFactory(module, safeApiCallProvider, outageCurrentStatusApiProvider);
  }

  public static OutageInformationRepository providesOutageInformationRepository(
      RepositoryModule instance, SafeApiCall safeApiCall,
      OutageInformationApi outageCurrentStatusApi) {
    // A null from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesOutageInformationRepository(safeApiCall, outageCurrentStatusApi));
  }
}
