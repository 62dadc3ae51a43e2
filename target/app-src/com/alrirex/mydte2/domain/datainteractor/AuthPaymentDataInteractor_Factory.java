package com.alrirex.mydte2.domain.datainteractor;

import com.alrirex.mydte2.domain.di.AuthUserComponentManager;
import com.alrirex.mydte2.domain.repository.AuthPaymentRepository;
import com.alrirex.mydte2.domain.usecase.MerchantFeeUseCase;
import com.alrirex.mydte2.domain.usecase.PaymentMethodUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Factory for AuthPaymentDataInteractor that holds four providers. Nothing is resolved in
 * create(), so the factory can be wired before any dependency is built.
 */
public final class AuthPaymentDataInteractor_Factory implements Factory<AuthPaymentDataInteractor> {
  private final Provider<AuthPaymentRepository> authPaymentRepositoryProvider;

  private final Provider<PaymentMethodUseCase> paymentMethodUseCaseProvider;

  private final Provider<AuthUserComponentManager> userComponentManagerProvider;

  private final Provider<MerchantFeeUseCase> merchantFeeUseCaseProvider;

  private AuthPaymentDataInteractor_Factory(
      Provider<AuthPaymentRepository> authPaymentRepositoryProvider,
      Provider<PaymentMethodUseCase> paymentMethodUseCaseProvider,
      Provider<AuthUserComponentManager> userComponentManagerProvider,
      Provider<MerchantFeeUseCase> merchantFeeUseCaseProvider) {
    this.authPaymentRepositoryProvider = authPaymentRepositoryProvider;
    this.paymentMethodUseCaseProvider = paymentMethodUseCaseProvider;
    this.userComponentManagerProvider = userComponentManagerProvider;
    this.merchantFeeUseCaseProvider = merchantFeeUseCaseProvider;
  }

  @Override
  public AuthPaymentDataInteractor get() {
    // Resolves all four providers in constructor-parameter order and returns a new interactor on
    // each call. Sharing of the repository, use cases or component manager comes only from their
    // own bindings.
    return newInstance(authPaymentRepositoryProvider.get(), paymentMethodUseCaseProvider.get(), userComponentManagerProvider.get(), merchantFeeUseCaseProvider.get());
  }

  /**
   * Only entry point, since the constructor is private. Providers are stored as given, with no
   * null check.
   */
  public static AuthPaymentDataInteractor_Factory create(
      Provider<AuthPaymentRepository> authPaymentRepositoryProvider,
      Provider<PaymentMethodUseCase> paymentMethodUseCaseProvider,
      Provider<AuthUserComponentManager> userComponentManagerProvider,
      Provider<MerchantFeeUseCase> merchantFeeUseCaseProvider) {
    return new AuthPaymentDataInteractor_Factory(authPaymentRepositoryProvider, paymentMethodUseCaseProvider, userComponentManagerProvider, merchantFeeUseCaseProvider);
  }

  /**
   * Builds the interactor directly from instances the caller already holds, skipping the
   * providers. Argument order must track the AuthPaymentDataInteractor constructor.
   */
  public static AuthPaymentDataInteractor newInstance(AuthPaymentRepository authPaymentRepository,
      PaymentMethodUseCase paymentMethodUseCase, AuthUserComponentManager userComponentManager,
      MerchantFeeUseCase merchantFeeUseCase) {
    return new AuthPaymentDataInteractor(authPaymentRepository, paymentMethodUseCase, userComponentManager, merchantFeeUseCase);
  }
}
