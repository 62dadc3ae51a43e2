package com.alrirex.mydte2.domain.datainteractor;

import com.alrirex.mydte2.domain.di.AuthUserComponentManager;
import com.alrirex.mydte2.domain.repository.AuthPaymentRepository;
import com.alrirex.mydte2.domain.usecase.MerchantFeeUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Factory for ScheduledPaymentDataInteractor. Unlike the auth and bulk payment factories, it takes
 * no PaymentMethodUseCase.
 */
public final class ScheduledPaymentDataInteractor_Factory implements Factory<ScheduledPaymentDataInteractor> {
  private final Provider<AuthPaymentRepository> authPaymentRepositoryProvider;

  /**
   * Same AuthUserComponentManager type as the userComponentManagerProvider fields in the other
   * payment factories, under a different name.
   */
  private final Provider<AuthUserComponentManager> authUserComponentManagerProvider;

  private final Provider<MerchantFeeUseCase> merchantFeeUseCaseProvider;

  private ScheduledPaymentDataInteractor_Factory(
      Provider<AuthPaymentRepository> authPaymentRepositoryProvider,
      Provider<AuthUserComponentManager> authUserComponentManagerProvider,
      Provider<MerchantFeeUseCase> merchantFeeUseCaseProvider) {
    this.authPaymentRepositoryProvider = authPaymentRepositoryProvider;
    this.authUserComponentManagerProvider = authUserComponentManagerProvider;
    this.merchantFeeUseCaseProvider = merchantFeeUseCaseProvider;
  }

  @Override
  public ScheduledPaymentDataInteractor get() {
    // Resolves the three providers in constructor order on every call and returns a new
    // interactor.
    return newInstance(authPaymentRepositoryProvider.get(), authUserComponentManagerProvider.get(), merchantFeeUseCaseProvider.get());
  }

  /**
   * Only way to obtain this factory. Providers are stored as passed.
   */
  public static ScheduledPaymentDataInteractor_Factory create(
      Provider<AuthPaymentRepository> authPaymentRepositoryProvider,
      Provider<AuthUserComponentManager> authUserComponentManagerProvider,
      Provider<MerchantFeeUseCase> merchantFeeUseCaseProvider) {
    return new ScheduledPaymentDataInteractor_Factory(authPaymentRepositoryProvider, authUserComponentManagerProvider, merchantFeeUseCaseProvider);
  }

  /**
   * Direct construction path. The repository comes first, then the component manager, then the fee
   * use case, as in the constructor.
   */
  public static ScheduledPaymentDataInteractor newInstance(
      AuthPaymentRepository authPaymentRepository,
      AuthUserComponentManager authUserComponentManager, MerchantFeeUseCase merchantFeeUseCase) {
    return new ScheduledPaymentDataInteractor(authPaymentRepository, authUserComponentManager, merchantFeeUseCase);
  }
}
