package com.alrirex.mydte2.domain.network;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Wraps a single SharedPreferences provider. The constructor is private, so instances come only
 * from create().
 */
public final class AuthTokenInteractor_Factory implements Factory<AuthTokenInteractor> {
  private final Provider<SharedPreferences> preferencesProvider;

  private AuthTokenInteractor_Factory(Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  /**
   * Reads the provider on every call, so each call builds a separate AuthTokenInteractor.
   */
  @Override
  public AuthTokenInteractor get() {
    return newInstance(preferencesProvider.get());
  }

  public static AuthTokenInteractor_Factory create(
      Provider<SharedPreferences> preferencesProvider) {
    return new AuthTokenInteractor_Factory(preferencesProvider);
  }

  public static AuthTokenInteractor newInstance(SharedPreferences preferences) {
    return new AuthTokenInteractor(preferences);
  }
}
