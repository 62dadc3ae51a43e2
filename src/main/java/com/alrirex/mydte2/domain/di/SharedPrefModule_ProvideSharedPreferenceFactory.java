/*
 * Turns SharedPrefModule into a Dagger Factory for SharedPreferences: get() asks the Context
 * provider for a context and hands it, with the module, to the static provideSharedPreference.
 */
package com.alrirex.mydte2.domain.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Supplies the SharedPreferences bound by provideSharedPreference. Its only input is Context,
 * resolved fresh on each get().
 */
public final class SharedPrefModule_ProvideSharedPreferenceFactory implements Factory<SharedPreferences> {
  private final SharedPrefModule module;

  private final Provider<Context> contextProvider;

  private SharedPrefModule_ProvideSharedPreferenceFactory(SharedPrefModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideSharedPreference(module, contextProvider.get());
  }

  /**
   * Static entry point, because the constructor is private; create itself does not call the
   * provider.
   */
  public static SharedPrefModule_ProvideSharedPreferenceFactory create(SharedPrefModule module,
      Provider<Context> contextProvider) {
    return new SharedPrefModule_ProvideSharedPreferenceFactory(module, contextProvider);
  }

  public static SharedPreferences provideSharedPreference(SharedPrefModule instance,
      Context context) {
    // A null from the module's provideSharedPreference throws NullPointerException here instead of
    // reaching the injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideSharedPreference(context));
  }
}
