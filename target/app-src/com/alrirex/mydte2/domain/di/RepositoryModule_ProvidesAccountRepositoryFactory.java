package com.alrirex.mydte2.domain.di;

import android.content.SharedPreferences;

import com.alrirex.mydte2.domain.network.SafeApiCall;
import com.alrirex.mydte2.domain.repository.AccountRepository;
import com.alrirex.mydte2.domain.repository.SavedLocationRepository;
import com.alrirex.networking.apiservices.AccountApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Builds AccountRepository from four dependencies, including SharedPreferences. Providers are held
 * unresolved until get() runs.
 */
public final class RepositoryModule_ProvidesAccountRepositoryFactory implements Factory<AccountRepository> {
  private final RepositoryModule module;

  private final Provider<SavedLocationRepository> savedLocationRepositoryProvider;

  private final Provider<SafeApiCall> safeApiCallProvider;

  private final Provider<AccountApi> accountApiProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private RepositoryModule_ProvidesAccountRepositoryFactory(RepositoryModule module,
      Provider<SavedLocationRepository> savedLocationRepositoryProvider,
      Provider<SafeApiCall> safeApiCallProvider, Provider<AccountApi> accountApiProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.savedLocationRepositoryProvider = savedLocationRepositoryProvider;
    this.safeApiCallProvider = safeApiCallProvider;
    this.accountApiProvider = accountApiProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public AccountRepository get() {
    // The providers resolve left to right on each call, in the same order as the module method's
    // parameters. Reordering either side must keep the two in step.
    return providesAccountRepository(module, savedLocationRepositoryProvider.get(), safeApiCallProvider.get(), accountApiProvider.get(), sharedPreferencesProvider.get());
  }

  /**
   * The constructor is private, so this is the only way to get a factory. It stores the providers
   * without calling them.
   */
  public static RepositoryModule_ProvidesAccountRepositoryFactory create(
      RepositoryModule module,
      Provider<SavedLocationRepository> savedLocationRepositoryProvider,
      Provider<SafeApiCall> safeApiCallProvider, Provider<AccountApi> accountApiProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new RepositoryModule_ProvidesAccountRepositoryFactory(module, savedLocationRepositoryProvider, safeApiCallProvider, accountApiProvider, sharedPreferencesProvider);
  }

  public static AccountRepository providesAccountRepository(RepositoryModule instance,
      SavedLocationRepository savedLocationRepository, SafeApiCall safeApiCall, AccountApi accountApi,
      SharedPreferences sharedPreferences) {
    // Being static, this lets a caller that already holds the dependencies skip the providers. It
    // throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesAccountRepository(savedLocationRepository, safeApiCall, accountApi, sharedPreferences));
  }
}
