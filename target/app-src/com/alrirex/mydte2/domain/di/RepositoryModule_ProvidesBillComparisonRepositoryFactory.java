package com.alrirex.mydte2.domain.di;

import com.alrirex.mydte2.domain.network.SafeApiCall;
import com.alrirex.mydte2.domain.repository.BillComparisonRepository;
import com.alrirex.networking.apiservices.BillComparisonApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Builds BillComparisonRepository from SafeApiCall and BillComparisonApi. Neither dependency is
 * resolved until get() is called.
 */
public final class RepositoryModule_ProvidesBillComparisonRepositoryFactory implements Factory<BillComparisonRepository> {
  private final RepositoryModule module;

  private final Provider<SafeApiCall> safeApiCallProvider;

  private final Provider<BillComparisonApi> billComparisonApiProvider;

  private RepositoryModule_ProvidesBillComparisonRepositoryFactory(RepositoryModule module,
      Provider<SafeApiCall> safeApiCallProvider, Provider<BillComparisonApi> billComparisonApiProvider) {
    this.module = module;
    this.safeApiCallProvider = safeApiCallProvider;
    this.billComparisonApiProvider = billComparisonApiProvider;
  }

  @Override
  public BillComparisonRepository get() {
    // Both providers resolve on every call, in argument order. Nothing is cached here, so repeated
    // calls invoke the module again.
    return providesBillComparisonRepository(module, safeApiCallProvider.get(), billComparisonApiProvider.get());
  }

  public static RepositoryModule_ProvidesBillComparisonRepositoryFactory create(
      RepositoryModule module, Provider<SafeApiCall> safeApiCallProvider,
      Provider<BillComparisonApi> billComparisonApiProvider) {
    // The constructor is private, so this is the only way to obtain the factory. The providers are
    // stored, not called.
    return new RepositoryModule_ProvidesBillComparisonRepositoryFactory(module, safeApiCallProvider, billComparisonApiProvider);
  }

  public static BillComparisonRepository providesBillComparisonRepository(RepositoryModule instance,
      SafeApiCall safeApiCall, BillComparisonApi billComparisonApi) {
    // A null from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesBillComparisonRepository(safeApiCall, billComparisonApi));
  }
}
