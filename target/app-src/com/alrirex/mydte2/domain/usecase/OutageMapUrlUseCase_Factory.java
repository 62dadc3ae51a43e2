package com.alrirex.mydte2.domain.usecase;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OutageMapUrlUseCase_Factory implements Factory<OutageMapUrlUseCase> {
  private final Provider<SharedPreferences> sharedPrefsProvider;

  private OutageMapUrlUseCase_Factory(Provider<SharedPreferences> sharedPrefsProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  @Override
  public OutageMapUrlUseCase get() {
    // The preferences are fetched from the provider on each call and passed to a fresh use case.
    // Whether all use cases share one preferences object depends on the provider.
    return newInstance(sharedPrefsProvider.get());
  }

  public static OutageMapUrlUseCase_Factory create(
      Provider<SharedPreferences> sharedPrefsProvider) {
    return new OutageMapUrlUseCase_Factory(sharedPrefsProvider);
  }

  public static OutageMapUrlUseCase newInstance(SharedPreferences sharedPrefs) {
    return new OutageMapUrlUseCase(sharedPrefs);
  }
}
