package com.alrirex.mydte2.domain.usecase;

import com.alrirex.mydte2.domain.di.AuthUserComponentManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AuthUserPhoneNumberUseCase_Factory implements Factory<AuthUserPhoneNumberUseCase> {
  private final Provider<AuthUserComponentManager> authUserComponentManagerProvider;

  private AuthUserPhoneNumberUseCase_Factory(
      Provider<AuthUserComponentManager> authUserComponentManagerProvider) {
    this.authUserComponentManagerProvider = authUserComponentManagerProvider;
  }

  @Override
  public AuthUserPhoneNumberUseCase get() {
    // The manager is resolved per call, and every call returns a new use case even if the manager
    // itself is shared.
    return newInstance(authUserComponentManagerProvider.get());
  }

  public static AuthUserPhoneNumberUseCase_Factory create(
      Provider<AuthUserComponentManager> authUserComponentManagerProvider) {
    return new AuthUserPhoneNumberUseCase_Factory(authUserComponentManagerProvider);
  }

  /**
   * Builds the use case directly, without a provider.
   */
  public static AuthUserPhoneNumberUseCase newInstance(
      AuthUserComponentManager authUserComponentManager) {
    return new AuthUserPhoneNumberUseCase(authUserComponentManager);
  }
}
