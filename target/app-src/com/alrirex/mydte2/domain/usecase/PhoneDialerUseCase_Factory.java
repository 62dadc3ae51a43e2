package com.alrirex.mydte2.domain.usecase;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PhoneDialerUseCase_Factory implements Factory<PhoneDialerUseCase> {
  private final Provider<Context> contextProvider;

  private PhoneDialerUseCase_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PhoneDialerUseCase get() {
    // Each call resolves the Context again and builds a new use case around it.
    return newInstance(contextProvider.get());
  }

  public static PhoneDialerUseCase_Factory create(Provider<Context> contextProvider) {
    return new PhoneDialerUseCase_Factory(contextProvider);
  }

  /**
   * Bypasses the provider for callers that already have a Context.
   */
  public static PhoneDialerUseCase newInstance(Context context) {
    return new PhoneDialerUseCase(context);
  }
}
