package com.alrirex.mydte2.domain.di;

import com.alrirex.networking.apiservices.PaymetricEnvironment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies PaymetricEnvironment straight from the module. It needs no other dependencies.
 */
public final class NetworkModule_PaymetricEnvironmentFactory implements Factory<PaymetricEnvironment> {
  private final NetworkModule module;

  public NetworkModule_PaymetricEnvironmentFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public PaymetricEnvironment get() {
    return paymetricEnvironment(module);
  }

  public static NetworkModule_PaymetricEnvironmentFactory create(NetworkModule module) {
    return new NetworkModule_PaymetricEnvironmentFactory(module);
  }

  public static PaymetricEnvironment paymetricEnvironment(NetworkModule instance) {
    // A null environment from the module is rejected here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.paymetricEnvironment());
  }
}
