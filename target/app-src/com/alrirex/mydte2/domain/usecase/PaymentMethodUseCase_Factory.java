package com.alrirex.mydte2.domain.usecase;

import com.alrirex.mydte2.domain.di.AuthUserComponentManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PaymentMethodUseCase_Factory implements Factory<PaymentMethodUseCase> {
  private final Provider<AuthUserComponentManager> userComponentManagerProvider;

  private PaymentMethodUseCase_Factory(
      Provider<AuthUserComponentManager> userComponentManagerProvider) {
    this.userComponentManagerProvider = userComponentManagerProvider;
  }

  @Override
  public PaymentMethodUseCase get() {
    // Builds a new use case per call. The manager is resolved at call time, never captured when
    // the factory is created.
    return newInstance(userComponentManagerProvider.get());
  }

  public static PaymentMethodUseCase_Factory create(
      Provider<AuthUserComponentManager> userComponentManagerProvider) {
    return new PaymentMethodUseCase_Factory(userComponentManagerProvider);
  }

  /**
   * For callers that already have a manager.
   */
  public static PaymentMethodUseCase newInstance(AuthUserComponentManager userComponentManager) {
    return new PaymentMethodUseCase(userComponentManager);
  }
}
