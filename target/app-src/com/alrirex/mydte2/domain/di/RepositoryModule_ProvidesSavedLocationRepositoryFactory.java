package com.alrirex.mydte2.domain.di;

import android.content.Context;

import com.alrirex.mydte2.domain.repository.SavedLocationRepository;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Supplies SavedLocationRepository from the module's Moshi and Context. Nothing is cached here, so
 * each get() yields whatever the module returns for that call.
 */
public final class RepositoryModule_ProvidesSavedLocationRepositoryFactory implements Factory<SavedLocationRepository> {
  private final RepositoryModule module;

  private final Provider<Moshi> moshiProvider;

  private final Provider<Context> contextProvider;

  private RepositoryModule_ProvidesSavedLocationRepositoryFactory(RepositoryModule module,
      Provider<Moshi> moshiProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.moshiProvider = moshiProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public SavedLocationRepository get() {
    return providesSavedLocationRepository(module, moshiProvider.get(), contextProvider.get());
  }

  public static RepositoryModule_ProvidesSavedLocationRepositoryFactory create(
      RepositoryModule module, Provider<Moshi> moshiProvider, Provider<Context> contextProvider) {
    return new RepositoryModule_ProvidesSavedLocationRepositoryFactory(module, moshiProvider, contextProvider);
  }

  public static SavedLocationRepository providesSavedLocationRepository(RepositoryModule instance,
      Moshi moshi, Context context) {
    // Throws NullPointerException if the module returns null, so consumers never receive a null
    // repository.
    return Preconditions.checkNotNullFromProvides(instance.providesSavedLocationRepository(moshi, context));
  }
}
