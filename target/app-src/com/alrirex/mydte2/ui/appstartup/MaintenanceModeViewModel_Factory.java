package com.alrirex.mydte2.ui.appstartup;

import android.content.SharedPreferences;

import com.alrirex.mydte2.domain.repository.BootstrapRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds MaintenanceModeViewModel from a BootstrapRepository and SharedPreferences. Both providers
 * are asked again on every get(), so sharing depends on their scopes.
 */
public final class MaintenanceModeViewModel_Factory implements Factory<MaintenanceModeViewModel> {
  private final Provider<BootstrapRepository> bootstrapRepositoryProvider;

  private final Provider<SharedPreferences> sharedPrefsProvider;

  private MaintenanceModeViewModel_Factory(
      Provider<BootstrapRepository> bootstrapRepositoryProvider,
      Provider<SharedPreferences> sharedPrefsProvider) {
    this.bootstrapRepositoryProvider = bootstrapRepositoryProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  @Override
  public MaintenanceModeViewModel get() {
    // The repository is resolved before the preferences. If either throws, no view model is
    // created.
    return newInstance(bootstrapRepositoryProvider.get(), sharedPrefsProvider.get());
  }

  public static MaintenanceModeViewModel_Factory create(
      Provider<BootstrapRepository> bootstrapRepositoryProvider,
      Provider<SharedPreferences> sharedPrefsProvider) {
    return new MaintenanceModeViewModel_Factory(bootstrapRepositoryProvider, sharedPrefsProvider);
  }

  public static MaintenanceModeViewModel newInstance(
      BootstrapRepository bootstrapRepository, SharedPreferences sharedPrefs) {
    // Argument order follows the MaintenanceModeViewModel constructor.
    return new MaintenanceModeViewModel(bootstrapRepository, sharedPrefs);
  }
}
