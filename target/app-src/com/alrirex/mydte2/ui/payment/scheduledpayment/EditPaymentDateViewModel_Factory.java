package com.alrirex.mydte2.ui.payment.scheduledpayment;

import com.alrirex.mydte2.domain.datainteractor.ScheduledPaymentDataInteractor;
import com.alrirex.mydte2.domain.di.AuthUserComponentManager;
import com.alrirex.mydte2.domain.repository.BootstrapRepository;
import com.alrirex.mydte2.domain.usecase.PaymentDatePickerUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Builds an EditPaymentDateViewModel from five providers; every get() returns a new view model.
 */
public final class EditPaymentDateViewModel_Factory implements Factory<EditPaymentDateViewModel> {
  /**
   * Supplies the ScheduledPaymentDataInteractor, the view model's first constructor argument.
   */
  private final Provider<ScheduledPaymentDataInteractor> editPaymentDataInteractorProvider;

  private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  private final Provider<PaymentDatePickerUseCase> paymentDatePickerUseCaseProvider;

  private final Provider<AuthUserComponentManager> authUserComponentManagerProvider;

  private final Provider<BootstrapRepository> bootstrapRepositoryProvider;

  private EditPaymentDateViewModel_Factory(
      Provider<ScheduledPaymentDataInteractor> editPaymentDataInteractorProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider,
      Provider<PaymentDatePickerUseCase> paymentDatePickerUseCaseProvider,
      Provider<AuthUserComponentManager> authUserComponentManagerProvider,
      Provider<BootstrapRepository> bootstrapRepositoryProvider) {
    this.editPaymentDataInteractorProvider = editPaymentDataInteractorProvider;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
    this.paymentDatePickerUseCaseProvider = paymentDatePickerUseCaseProvider;
    this.authUserComponentManagerProvider = authUserComponentManagerProvider;
    this.bootstrapRepositoryProvider = bootstrapRepositoryProvider;
  }

  @Override
  public EditPaymentDateViewModel get() {
    // All five providers are asked on each call, in constructor order, so whether dependencies are
    // shared depends on how each one is scoped.
    return newInstance(editPaymentDataInteractorProvider.get(), defaultDispatcherProvider.get(), paymentDatePickerUseCaseProvider.get(), authUserComponentManagerProvider.get(), bootstrapRepositoryProvider.get());
  }

  /**
   * Stores the providers without calling them; nothing is resolved until get() runs.
   */
  public static EditPaymentDateViewModel_Factory create(
      Provider<ScheduledPaymentDataInteractor> editPaymentDataInteractorProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider,
      Provider<PaymentDatePickerUseCase> paymentDatePickerUseCaseProvider,
      Provider<AuthUserComponentManager> authUserComponentManagerProvider,
      Provider<BootstrapRepository> bootstrapRepositoryProvider) {
    return new EditPaymentDateViewModel_Factory(editPaymentDataInteractorProvider, defaultDispatcherProvider, paymentDatePickerUseCaseProvider, authUserComponentManagerProvider, bootstrapRepositoryProvider);
  }

  /**
   * Skips the providers; arguments go straight to the constructor in this order, which must match
   * it.
   */
  public static EditPaymentDateViewModel newInstance(
      ScheduledPaymentDataInteractor editPaymentDataInteractor,
      CoroutineDispatcher defaultDispatcher,
      PaymentDatePickerUseCase paymentDatePickerUseCase,
      AuthUserComponentManager authUserComponentManager,
      BootstrapRepository bootstrapRepository) {
    return new EditPaymentDateViewModel(editPaymentDataInteractor, defaultDispatcher, paymentDatePickerUseCase, authUserComponentManager, bootstrapRepository);
  }
}
