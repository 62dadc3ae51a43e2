package com.alrirex.mydte2.data;

import com.alrirex.mydte2.domain.repository.BillComparisonRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds AuthUserBillComparisonData from a repository provider. The provider is held unresolved
 * until get() runs.
 */
public final class AuthUserBillComparisonData_Factory implements Factory<AuthUserBillComparisonData> {
  private final Provider<BillComparisonRepository> billComparisonRepositoryProvider;

  private AuthUserBillComparisonData_Factory(
      Provider<BillComparisonRepository> billComparisonRepositoryProvider) {
    this.billComparisonRepositoryProvider = billComparisonRepositoryProvider;
  }

  @Override
  public AuthUserBillComparisonData get() {
    // Resolves the repository on every call, so each get() returns a new instance unless the
    // provider itself caches.
    return newInstance(billComparisonRepositoryProvider.get());
  }

  public static AuthUserBillComparisonData_Factory create(
      Provider<BillComparisonRepository> billComparisonRepositoryProvider) {
    return new AuthUserBillComparisonData_Factory(billComparisonRepositoryProvider);
  }

  public static AuthUserBillComparisonData newInstance(
      BillComparisonRepository billComparisonRepository) {
    return new AuthUserBillComparisonData(billComparisonRepository);
  }
}
