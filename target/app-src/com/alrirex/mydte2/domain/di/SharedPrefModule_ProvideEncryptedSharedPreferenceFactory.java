package com.alrirex.mydte2.domain.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Supplies the SharedPreferences bound by provideEncryptedSharedPreference. Its only input is
 * Context, resolved fresh on each get().
 */
public final class SharedPrefModule_ProvideEncryptedSharedPreferenceFactory implements Factory<SharedPreferences> {
  private final SharedPrefModule module;

  private final Provider<Context> contextProvider;

  private SharedPrefModule_ProvideEncryptedSharedPreferenceFactory(SharedPrefModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideEncryptedSharedPreference(module, contextProvider.get());
  }

  public static SharedPrefModule_ProvideEncryptedSharedPreferenceFactory create(
      SharedPrefModule module, Provider<Context> contextProvider) {
    return new SharedPrefModule_ProvideEncryptedSharedPreferenceFactory(module, contextProvider);
  }

  public static SharedPreferences provideEncryptedSharedPreference(SharedPrefModule instance,
      Context context) {
    // A null from the module method ends in NullPointerException rather than an injected null.
    return Preconditions.checkNotNullFromProvides(instance.provideEncryptedSharedPreference(context));
  }
}
