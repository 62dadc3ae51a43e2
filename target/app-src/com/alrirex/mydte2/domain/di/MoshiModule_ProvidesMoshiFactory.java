package com.alrirex.mydte2.domain.di;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger Factory that supplies Moshi; it keeps no instance.
 */
public final class MoshiModule_ProvidesMoshiFactory implements Factory<Moshi> {
  private final MoshiModule module;

  private MoshiModule_ProvidesMoshiFactory(MoshiModule module) {
    this.module = module;
  }

  @Override
  public Moshi get() {
    return providesMoshi(module);
  }

  public static MoshiModule_ProvidesMoshiFactory create(MoshiModule module) {
    return new MoshiModule_ProvidesMoshiFactory(module);
  }

  public static Moshi providesMoshi(MoshiModule instance) {
    // A null from providesMoshi throws NullPointerException here, at injection.
    return Preconditions.checkNotNullFromProvides(instance.providesMoshi());
  }
}
