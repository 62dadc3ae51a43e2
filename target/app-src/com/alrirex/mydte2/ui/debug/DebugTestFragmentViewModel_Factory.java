package com.alrirex.mydte2.ui.debug;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Each get() reads the SharedPreferences provider again and returns a new
 * DebugTestFragmentViewModel.
 */
public final class DebugTestFragmentViewModel_Factory implements Factory<DebugTestFragmentViewModel> {
  private final Provider<SharedPreferences> sharedPrefsProvider;

  /**
   * Private so instances come only through create(); the provider is not called until get().
   */
  private DebugTestFragmentViewModel_Factory(
      Provider<SharedPreferences> sharedPrefsProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  @Override
  public DebugTestFragmentViewModel get() {
    return newInstance(sharedPrefsProvider.get());
  }

  public static DebugTestFragmentViewModel_Factory create(
      Provider<SharedPreferences> sharedPrefsProvider) {
    return new DebugTestFragmentViewModel_Factory(sharedPrefsProvider);
  }

  public static DebugTestFragmentViewModel newInstance(SharedPreferences sharedPrefs) {
    return new DebugTestFragmentViewModel(sharedPrefs);
  }
}
