package com.alrirex.mydte2.domain.di;

import android.content.Context;
import android.content.SharedPreferences;

import com.alrirex.mydte2.domain.localstorage.SiteMigrationHandler;
import com.alrirex.mydte2.domain.repository.SavedLocationRepository;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Supplies SiteMigrationHandler, which takes SavedLocationRepository as a dependency. Obtaining a
 * handler therefore also resolves that repository through its own provider.
 */
public final class SiteMigrationModule_ProvidesSiteMigrationHandlerFactory implements Factory<SiteMigrationHandler> {
  private final SiteMigrationModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<SavedLocationRepository> savedLocationRepositoryProvider;

  private final Provider<SharedPreferences> sharedPrefsProvider;

  /**
   * Private; use create().
   */
  private SiteMigrationModule_ProvidesSiteMigrationHandlerFactory(SiteMigrationModule module,
      Provider<Context> contextProvider, Provider<Moshi> moshiProvider,
      Provider<SavedLocationRepository> savedLocationRepositoryProvider,
      Provider<SharedPreferences> sharedPrefsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.moshiProvider = moshiProvider;
    this.savedLocationRepositoryProvider = savedLocationRepositoryProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  @Override
  public SiteMigrationHandler get() {
    // Providers are called in parameter order: Context, Moshi, SavedLocationRepository, then
    // SharedPreferences. Each call repeats all four.
    return providesSiteMigrationHandler(module, contextProvider.get(), moshiProvider.get(), savedLocationRepositoryProvider.get(), sharedPrefsProvider.get());
  }

  public static SiteMigrationModule_ProvidesSiteMigrationHandlerFactory create(
      SiteMigrationModule module, Provider<Context> contextProvider,
      Provider<Moshi> moshiProvider,
      Provider<SavedLocationRepository> savedLocationRepositoryProvider,
      Provider<SharedPreferences> sharedPrefsProvider) {
    return new SiteMigrationModule_ProvidesSiteMigrationHandlerFactory(module, contextProvider, moshiProvider, savedLocationRepositoryProvider, sharedPrefsProvider);
  }

  public static SiteMigrationHandler providesSiteMigrationHandler(SiteMigrationModule instance,
      Context context, Moshi moshi, SavedLocationRepository savedLocationRepository,
      SharedPreferences sharedPrefs) {
    // Rejects a null from the module with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesSiteMigrationHandler(context, moshi, savedLocationRepository, sharedPrefs));
  }
}
