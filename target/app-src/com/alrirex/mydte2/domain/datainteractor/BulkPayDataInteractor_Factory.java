package com.alrirex.mydte2.domain.datainteractor;

import com.alrirex.mydte2.domain.di.AuthUserComponentManager;
import com.alrirex.mydte2.domain.repository.AuthPaymentRepository;
import com.alrirex.mydte2.domain.usecase.MerchantFeeUseCase;
import com.alrirex.mydte2.domain.usecase.PaymentMethodUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Factory for BulkPayDataInteractor. It takes the same four dependency types, in the same order,
 * as AuthPaymentDataInteractor_Factory, so a constructor change in one interactor does not carry
 * over to the other.
 */
public final class BulkPayDataInteractor_Factory implements Factory<BulkPayDataInteractor> {
  private final Provider<AuthPaymentRepository> authPaymentRepositoryProvider;

  private final Provider<PaymentMethodUseCase> paymentMethodUseCaseProvider;

  private final Provider<AuthUserComponentManager> userComponentManagerProvider;

  private final Provider<MerchantFeeUseCase> merchantFeeUseCaseProvider;

  private BulkPayDataInteractor_Factory(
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
  public BulkPayDataInteractor get() {
    // Resolves every provider on each call, so each call yields a separate BulkPayDataInteractor.
    // Only the providers' bindings decide whether the dependencies behind it are shared.
    return newInstance(authPaymentRepositoryProvider.get(), paymentMethodUseCaseProvider.get(), userComponentManagerProvider.get(), merchantFeeUseCaseProvider.get());
  }

  /**
   * Only way to obtain this factory, since the constructor is private. Providers are kept as
   * passed, without null checks.
   */
  public static BulkPayDataInteractor_Factory create(
      Provider<AuthPaymentRepository> authPaymentRepositoryProvider,
      Provider<PaymentMethodUseCase> paymentMethodUseCaseProvider,
      Provider<AuthUserComponentManager> userComponentManagerProvider,
      Provider<MerchantFeeUseCase> merchantFeeUseCaseProvider) {
    return new BulkPayDataInteractor_Factory(authPaymentRepositoryProvider, paymentMethodUseCaseProvider, userComponentManagerProvider, merchantFeeUseCaseProvider);
  }

  /**
   * Direct construction path that bypasses the providers. Argument order must match the
   * BulkPayDataInteractor constructor.
   */
  public static BulkPayDataInteractor newInstance(AuthPaymentRepository authPaymentRepository,
      PaymentMethodUseCase paymentMethodUseCase, AuthUserComponentManager userComponentManager,
      MerchantFeeUseCase merchantFeeUseCase) {
    return new BulkPayDataInteractor(authPaymentRepository, paymentMethodUseCase, userComponentManager, merchantFeeUseCase);
  }
}
