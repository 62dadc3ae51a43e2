package com.alrirex.mydte2.domain.localstorage;

import android.content.Context;
import android.content.SharedPreferences;

import com.alrirex.mydte2.domain.repository.SavedLocationRepository;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds a SiteMigrationHandler from four providers. It keeps the providers themselves, not their
 * values, so no Context, Moshi, repository or preferences object is resolved until get() runs.
 */
public final class SiteMigrationHandler_Factory implements Factory<SiteMigrationHandler> {
  private final Provider<Context> contextProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<SavedLocationRepository> savedLocationRepositoryProvider;

  private final Provider<SharedPreferences> sharedPrefsProvider;

  private SiteMigrationHandler_Factory(Provider<Context> contextProvider,
      Provider<Moshi> moshiProvider,
      Provider<SavedLocationRepository> savedLocationRepositoryProvider,
      Provider<SharedPreferences> sharedPrefsProvider) {
    this.contextProvider = contextProvider;
    this.moshiProvider = moshiProvider;
    this.savedLocationRepositoryProvider = savedLocationRepositoryProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  /**
   * Each call asks every provider again and passes the results in constructor order, so each call
   * returns a new handler.
   */
  @Override
  public SiteMigrationHandler get() {
    return newInstance(contextProvider.get(), moshiProvider.get(), savedLocationRepositoryProvider.get(), sharedPrefsProvider.get());
  }

  public static SiteMigrationHandler_Factory create(Provider<Context> contextProvider,
      Provider<Moshi> moshiProvider,
      Provider<SavedLocationRepository> savedLocationRepositoryProvider,
      Provider<SharedPreferences> sharedPrefsProvider) {
    return new SiteMigrationHandler_Factory(contextProvider, moshiProvider, savedLocationRepositoryProvider, sharedPrefsProvider);
  }

  /**
   * Builds a handler straight from ready values, with no providers involved. The argument order
   * must match the SiteMigrationHandler constructor.
   */
  public static SiteMigrationHandler newInstance(Context context, Moshi moshi,
      SavedLocationRepository savedLocationRepository, SharedPreferences sharedPrefs) {
    return new SiteMigrationHandler(context, moshi, savedLocationRepository, sharedPrefs);
  }
}
