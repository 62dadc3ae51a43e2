package com.alrirex.mydte2.domain.repository;

import android.content.Context;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SavedLocationRepository_Factory implements Factory<SavedLocationRepository> {
  private final Provider<Moshi> moshiProvider;

  private final Provider<Context> contextProvider;

  private SavedLocationRepository_Factory(Provider<Moshi> moshiProvider,
      Provider<Context> contextProvider) {
    this.moshiProvider = moshiProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public SavedLocationRepository get() {
    // Each call builds a new repository. Only the providers decide whether the Moshi and Context
    // passed in are shared.
    return newInstance(moshiProvider.get(), contextProvider.get());
  }

  /**
   * The constructor is private, so factories come only from here.
   */
  public static SavedLocationRepository_Factory create(Provider<Moshi> moshiProvider,
      Provider<Context> contextProvider) {
    return new SavedLocationRepository_Factory(moshiProvider, contextProvider);
  }

  public static SavedLocationRepository newInstance(Moshi moshi, Context context) {
    return new SavedLocationRepository(moshi, context);
  }
}
