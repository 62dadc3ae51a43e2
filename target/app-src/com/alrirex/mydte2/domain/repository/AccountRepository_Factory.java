package com.alrirex.mydte2.domain.repository;

import android.content.SharedPreferences;

import com.alrirex.mydte2.domain.network.SafeApiCall;
import com.alrirex.networking.apiservices.AccountApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Holds four providers for AccountRepository. None is touched at construction, so a dependency
 * that cannot be built only fails when get() is called.
 */
public final class AccountRepository_Factory implements Factory<AccountRepository> {
  private final Provider<SavedLocationRepository> savedLocationRepositoryProvider;

  private final Provider<SafeApiCall> safeApiCallProvider;

  private final Provider<AccountApi> accountApiProvider;

  private final Provider<SharedPreferences> sharedPrefsProvider;

  private AccountRepository_Factory(
      Provider<SavedLocationRepository> savedLocationRepositoryProvider,
      Provider<SafeApiCall> safeApiCallProvider, Provider<AccountApi> accountApiProvider,
      Provider<SharedPreferences> sharedPrefsProvider) {
    this.savedLocationRepositoryProvider = savedLocationRepositoryProvider;
    this.safeApiCallProvider = safeApiCallProvider;
    this.accountApiProvider = accountApiProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  /**
   * Resolves the providers in constructor-parameter order and returns a new repository on each
   * call.
   */
  @Override
  public AccountRepository get() {
    return newInstance(savedLocationRepositoryProvider.get(), safeApiCallProvider.get(), accountApiProvider.get(), sharedPrefsProvider.get());
  }

  public static AccountRepository_Factory create(
      Provider<SavedLocationRepository> savedLocationRepositoryProvider,
      Provider<SafeApiCall> safeApiCallProvider, Provider<AccountApi> accountApiProvider,
      Provider<SharedPreferences> sharedPrefsProvider) {
    return new AccountRepository_Factory(savedLocationRepositoryProvider, safeApiCallProvider, accountApiProvider, sharedPrefsProvider);
  }

  /**
   * Builds directly from ready values, bypassing the providers. The order follows the
   * AccountRepository constructor.
   */
  public static AccountRepository newInstance(
      SavedLocationRepository savedLocationRepository, SafeApiCall safeApiCall, AccountApi accountApi,
      SharedPreferences sharedPrefs) {
    return new AccountRepository(savedLocationRepository, safeApiCall, accountApi, sharedPrefs);
  }
}
