package com.alrirex.mydte2.domain.repository;

import com.alrirex.mydte2.domain.network.SafeApiCall;
import com.alrirex.networking.apiservices.OutageInformationApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * The field named outageCurrentStatusApiProvider carries an OutageInformationApi. Both it and the
 * SafeApiCall provider stay unresolved until get().
 */
public final class OutageInformationRepository_Factory implements Factory<OutageInformationRepository> {
  private final Provider<SafeApiCall> safeApiCallProvider;

  private final Provider<OutageInformationApi> outageCurrentStatusApiProvider;

  private OutageInformationRepository_Factory(Provider<SafeApiCall> safeApiCallProvider,
      Provider<OutageInformationApi> outageCurrentStatusApiProvider) {
    this.safeApiCallProvider = safeApiCallProvider;
    this.outageCurrentStatusApiProvider = outageCurrentStatusApiProvider;
  }

  /**
   * Each call resolves both providers and constructs a new OutageInformationRepository.
   */
  @Override
  public OutageInformationRepository get() {
    return newInstance(safeApiCallProvider.get(), outageCurrentStatusApiProvider.get());
  }

  public static OutageInformationRepository_Factory create(
      Provider<SafeApiCall> safeApiCallProvider,
      Provider<OutageInformationApi> outageCurrentStatusApiProvider) {
    return new OutageInformationRepository_Factory(safeApiCallProvider, outageCurrentStatusApiProvider);
  }

  /**
   * Builds a repository from values in hand, bypassing providers. The order matches the
   * constructor.
   */
  public static OutageInformationRepository newInstance(SafeApiCall safeApiCall,
      OutageInformationApi outageCurrentStatusApi) {
    return new OutageInformationRepository(safeApiCall, outageCurrentStatusApi);
  }
}
