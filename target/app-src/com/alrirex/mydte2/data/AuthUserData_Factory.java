package com.alrirex.mydte2.data;

import com.alrirex.mydte2.domain.analytics.FirebaseAnalyticsManager;
import com.alrirex.mydte2.domain.repository.AccountRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds AuthUserData from account repository and analytics providers. Neither is resolved until
 * get() runs.
 */
public final class AuthUserData_Factory implements Factory<AuthUserData> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider;

  private AuthUserData_Factory(Provider<AccountRepository> accountRepositoryProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.firebaseAnalyticsManagerProvider = firebaseAnalyticsManagerProvider;
  }

  @Override
  public AuthUserData get() {
    // Both providers are resolved on each call, in constructor argument order, so every get()
    // yields a new AuthUserData.
    return newInstance(accountRepositoryProvider.get(), firebaseAnalyticsManagerProvider.get());
  }

  public static AuthUserData_Factory create(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider) {
    return new AuthUserData_Factory(accountRepositoryProvider, firebaseAnalyticsManagerProvider);
  }

  /**
   * Lets callers that already hold both dependencies construct the object without providers.
   */
  public static AuthUserData newInstance(AccountRepository accountRepository,
      FirebaseAnalyticsManager firebaseAnalyticsManager) {
    return new AuthUserData(accountRepository, firebaseAnalyticsManager);
  }
}
