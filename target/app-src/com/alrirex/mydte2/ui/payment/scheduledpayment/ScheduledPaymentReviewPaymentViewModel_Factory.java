package com.alrirex.mydte2.ui.payment.scheduledpayment;

import com.alrirex.mydte2.domain.datainteractor.ScheduledPaymentDataInteractor;
import com.alrirex.mydte2.domain.di.AuthUserComponentManager;
import com.alrirex.mydte2.domain.usecase.LoadingUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Builds ScheduledPaymentReviewPaymentViewModel from four providers. A new view model is returned
 * per get().
 */
public final class ScheduledPaymentReviewPaymentViewModel_Factory implements Factory<ScheduledPaymentReviewPaymentViewModel> {
  private final Provider<ScheduledPaymentDataInteractor> editPaymentDataInteractorProvider;

  private final Provider<AuthUserComponentManager> authUserComponentManagerProvider;

  /**
   * The dispatcher's identity is fixed by the provider handed to create(). This class applies no
   * qualifier.
   */
  private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  private final Provider<LoadingUseCase> loadingUseCaseProvider;

  private ScheduledPaymentReviewPaymentViewModel_Factory(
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
  public ScheduledPaymentReviewPaymentViewModel get() {
    // Resolves providers in constructor order. The four types are distinct, so a misordered
    // argument does not compile.
    return newInstance(editPaymentDataInteractorProvider.get(), authUserComponentManagerProvider.get(), defaultDispatcherProvider.get(), loadingUseCaseProvider.get());
  }

  /**
   * Sole creation path, because the constructor is private.
   */
  public static ScheduledPaymentReviewPaymentViewModel_Factory create(
      Provider<ScheduledPaymentDataInteractor> editPaymentDataInteractorProvider,
      Provider<AuthUserComponentManager> authUserComponentManagerProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider,
      Provider<LoadingUseCase> loadingUseCaseProvider) {
    return new ScheduledPaymentReviewPaymentViewModel_Factory(editPaymentDataInteractorProvider, authUserComponentManagerProvider, defaultDispatcherProvider, loadingUseCaseProvider);
  }

  /**
   * Direct construction without providers. Each call gives a new object.
   */
  public static ScheduledPaymentReviewPaymentViewModel newInstance(
      ScheduledPaymentDataInteractor editPaymentDataInteractor,
      AuthUserComponentManager authUserComponentManager, CoroutineDispatcher defaultDispatcher,
      LoadingUseCase loadingUseCase) {
    return new ScheduledPaymentReviewPaymentViewModel(editPaymentDataInteractor, authUserComponentManager, defaultDispatcher, loadingUseCase);
  }
}
