package com.alrirex.mydte2.domain.datainteractor;

import com.alrirex.mydte2.domain.repository.GuestPaymentRepository;
import com.alrirex.mydte2.domain.usecase.MerchantFeeUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Factory for GuestPaymentDataInteractor. Unlike the authenticated payment factories, it takes no
 * AuthUserComponentManager or PaymentMethodUseCase.
 */
public final class GuestPaymentDataInteractor_Factory implements Factory<GuestPaymentDataInteractor> {
  private final Provider<GuestPaymentRepository> guestPaymentRepositoryProvider;

  private final Provider<MerchantFeeUseCase> merchantFeeUseCaseProvider;

  private GuestPaymentDataInteractor_Factory(
      Provider<GuestPaymentRepository> guestPaymentRepositoryProvider,
      Provider<MerchantFeeUseCase> merchantFeeUseCaseProvider) {
    this.guestPaymentRepositoryProvider = guestPaymentRepositoryProvider;
    this.merchantFeeUseCaseProvider = merchantFeeUseCaseProvider;
  }

  @Override
  public GuestPaymentDataInteractor get() {
    // Each call resolves both providers and returns a new interactor.
    return newInstance(guestPaymentRepositoryProvider.get(), merchantFeeUseCaseProvider.get());
  }

  public static GuestPaymentDataInteractor_Factory create(
      Provider<GuestPaymentRepository> guestPaymentRepositoryProvider,
      Provider<MerchantFeeUseCase> merchantFeeUseCaseProvider) {
    return new GuestPaymentDataInteractor_Factory(guestPaymentRepositoryProvider, merchantFeeUseCaseProvider);
  }

  /**
   * Builds the interactor from existing instances, without providers. Argument order follows the
   * constructor.
   */
  public static GuestPaymentDataInteractor newInstance(
      GuestPaymentRepository guestPaymentRepository, MerchantFeeUseCase merchantFeeUseCase) {
    return new GuestPaymentDataInteractor(guestPaymentRepository, merchantFeeUseCase);
  }
}
