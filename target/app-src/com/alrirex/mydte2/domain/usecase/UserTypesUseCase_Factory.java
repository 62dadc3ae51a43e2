package com.alrirex.mydte2.domain.usecase;

import com.alrirex.mydte2.domain.di.AuthUserComponentManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UserTypesUseCase_Factory implements Factory<UserTypesUseCase> {
  private final Provider<AuthUserComponentManager> authUserComponentManagerProvider;

  private UserTypesUseCase_Factory(
      Provider<AuthUserComponentManager> authUserComponentManagerProvider) {
    this.authUserComponentManagerProvider = authUserComponentManagerProvider;
  }

  @Override
  public UserTypesUseCase get() {
    // The manager is looked up again on every call, so a use case built later gets whatever
    // instance the provider then supplies.
    return newInstance(authUserComponentManagerProvider.get());
  }

  public static UserTypesUseCase_Factory create(
      Provider<AuthUserComponentManager> authUserComponentManagerProvider) {
    return new UserTypesUseCase_Factory(authUserComponentManagerProvider);
  }

  /**
   * Builds the use case directly, without a provider.
   */
  public static UserTypesUseCase newInstance(
      AuthUserComponentManager authUserComponentManager) {
    return new UserTypesUseCase(authUserComponentManager);
  }
}
