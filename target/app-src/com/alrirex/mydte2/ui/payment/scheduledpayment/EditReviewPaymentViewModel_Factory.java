package com.alrirex.mydte2.ui.payment.scheduledpayment;

import com.alrirex.mydte2.domain.datainteractor.ScheduledPaymentDataInteractor;
import com.alrirex.mydte2.domain.di.AuthUserComponentManager;
import com.alrirex.mydte2.domain.usecase.LoadingUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Builds a new EditReviewPaymentViewModel each time get() runs. The factory itself stores only
 * providers, never the view model.
 */
public final class EditReviewPaymentViewModel_Factory implements Factory<EditReviewPaymentViewModel> {
  private final Provider<ScheduledPaymentDataInteractor> editPaymentDataInteractorProvider;

  private final Provider<AuthUserComponentManager> authUserComponentManagerProvider;

  private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  private final Provider<LoadingUseCase> loadingUseCaseProvider;

  public EditReviewPaymentViewModel_Factory(
      Provider<ScheduledPaymentDataInteractor> editPaymentDataInteractorProvider,
      Provider<AuthUserComponentManager> authUserComponentManagerProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider,
      Provider<LoadingUseCase> loadingUseCaseProvider) {
    this.editPaymentDataInteractorProvider = editPaymentDataInteractorProvider;
    this.authUserComponentManagerProvider = authUserComponentManagerProvider;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
    this.loadingUseCaseProvider = loadingUseCaseProvider;
  }

  @Override
  public EditReviewPaymentViewModel get() {
    // Providers are resolved left to right on every call, in constructor order. An exception from
    // any of them stops construction before the view model exists.
    return newInstance(editPaymentDataInteractorProvider.get(), authUserComponentManagerProvider.get(), defaultDispatcherProvider.get(), loadingUseCaseProvider.get());
  }

  public static EditReviewPaymentViewModel_Factory create(
      Provider<ScheduledPaymentDataInteractor> editPaymentDataInteractorProvider,
      Provider<AuthUserComponentManager> authUserComponentManagerProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider,
      Provider<LoadingUseCase> loadingUseCaseProvider) {
    return new EditReviewPaymentViewModel_Factory(editPaymentDataInteractorProvider, authUserComponentManagerProvider, defaultDispatcherProvider, loadingUseCaseProvider);
  }

  /**
   * Direct construction without providers. Its parameter list must track the view model
   * constructor exactly, since get() forwards through it.
   */
  public static EditReviewPaymentViewModel newInstance(
      ScheduledPaymentDataInteractor editPaymentDataInteractor,
      AuthUserComponentManager authUserComponentManager, CoroutineDispatcher defaultDispatcher,
      LoadingUseCase loadingUseCase) {
    return new EditReviewPaymentViewModel(editPaymentDataInteractor, authUserComponentManager, defaultDispatcher, loadingUseCase);
  }
}
