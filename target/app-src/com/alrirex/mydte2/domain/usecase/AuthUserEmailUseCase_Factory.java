package com.alrirex.mydte2.domain.usecase;

import com.alrirex.mydte2.domain.di.AuthUserComponentManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AuthUserEmailUseCase_Factory implements Factory<AuthUserEmailUseCase> {
  private final Provider<AuthUserComponentManager> authUserComponentManagerProvider;

  private AuthUserEmailUseCase_Factory(
      Provider<AuthUserComponentManager> authUserComponentManagerProvider) {
    this.authUserComponentManagerProvider = authUserComponentManagerProvider;
  }

  @Override
  public AuthUserEmailUseCase get() {
    // The component manager is fetched on every call, not when the factory is built. Each use case
    // gets whatever the provider supplies at that moment.
    return newInstance(authUserComponentManagerProvider.get());
  }

  public static AuthUserEmailUseCase_Factory create(
      Provider<AuthUserComponentManager> authUserComponentManagerProvider) {
    return new AuthUserEmailUseCase_Factory(authUserComponentManagerProvider);
  }

  public static AuthUserEmailUseCase newInstance(
      AuthUserComponentManager authUserComponentManager) {
    return new AuthUserEmailUseCase(authUserComponentManager);
  }
}
