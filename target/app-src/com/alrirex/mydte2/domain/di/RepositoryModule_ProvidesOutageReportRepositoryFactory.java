package com.alrirex.mydte2.domain.di;

import com.alrirex.mydte2.domain.network.SafeApiCall;
import com.alrirex.mydte2.domain.repository.OutageReportRepository;
import com.alrirex.networking.apiservices.OutageReportApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Builds OutageReportRepository from SafeApiCall and OutageReportApi.
 */
public final class RepositoryModule_ProvidesOutageReportRepositoryFactory implements Factory<OutageReportRepository> {
  private final RepositoryModule module;

  private final Provider<SafeApiCall> safeApiCallProvider;

  private final Provider<OutageReportApi> outageReportApiProvider;

  private RepositoryModule_ProvidesOutageReportRepositoryFactory(RepositoryModule module,
      Provider<SafeApiCall> safeApiCallProvider,
      Provider<OutageReportApi> outageReportApiProvider) {
    this.module = module;
    this.safeApiCallProvider = safeApiCallProvider;
    this.outageReportApiProvider = outageReportApiProvider;
  }

  @Override
  public OutageReportRepository get() {
    // Both providers resolve on every call, in argument order, and the module is asked again each
    // time.
    return providesOutageReportRepository(module, safeApiCallProvider.get(), outageReportApiProvider.get());
  }

  public static RepositoryModule_ProvidesOutageReportRepositoryFactory create(
      RepositoryModule module, Provider<SafeApiCall> safeApiCallProvider,
      Provider<OutageReportApi> outageReportApiProvider) {
    // The constructor is private, so this is the only way to create the factory.
    return new RepositoryModule_ProvidesOutageReportRepositoryFactory(module, safeApiCallProvider, outageReportApiProvider);
  }

  public static OutageReportRepository providesOutageReportRepository(RepositoryModule instance,
      SafeApiCall safeApiCall, OutageReportApi outageReportApi) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesOutageReportRepository(safeApiCall, outageReportApi));
  }
}
