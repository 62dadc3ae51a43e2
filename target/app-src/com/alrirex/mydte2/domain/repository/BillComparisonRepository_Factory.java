package com.alrirex.mydte2.domain.repository;

import com.alrirex.mydte2.domain.network.SafeApiCall;
import com.alrirex.networking.apiservices.BillComparisonApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Pairs the SafeApiCall provider with a BillComparisonApi provider. Neither is resolved while the
 * factory is constructed.
 */
public final class BillComparisonRepository_Factory implements Factory<BillComparisonRepository> {
  private final Provider<SafeApiCall> safeApiCallProvider;

  private final Provider<BillComparisonApi> billComparisonApiProvider;

  private BillComparisonRepository_Factory(Provider<SafeApiCall> safeApiCallProvider,
      Provider<BillComparisonApi> billComparisonApiProvider) {
    this.safeApiCallProvider = safeApiCallProvider;
    this.billComparisonApiProvider = billComparisonApiProvider;
  }

  /**
   * Each call pulls fresh values from both providers and constructs a new BillComparisonRepository
   * from them.
   */
  @Override
  public BillComparisonRepository get() {
    return newInstance(safeApiCallProvider.get(), billComparisonApiProvider.get());
  }

  public static BillComparisonRepository_Factory create(
      Provider<SafeApiCall> safeApiCallProvider,
      Provider<BillComparisonApi> billComparisonApiProvider) {
    return new BillComparisonRepository_Factory(safeApiCallProvider, billComparisonApiProvider);
  }

  /**
   * Builds a repository from values already in hand, skipping the providers. The argument order
   * matches the constructor.
   */
  public static BillComparisonRepository newInstance(SafeApiCall safeApiCall,
      BillComparisonApi billComparisonApi) {
    return new BillComparisonRepository(safeApiCall, billComparisonApi);
  }
}
