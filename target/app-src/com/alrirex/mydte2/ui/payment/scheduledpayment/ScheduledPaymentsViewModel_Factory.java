package com.alrirex.mydte2.ui.payment.scheduledpayment;

import com.alrirex.mydte2.domain.datainteractor.ScheduledPaymentDataInteractor;
import com.alrirex.mydte2.domain.di.AuthUserComponentManager;
import com.alrirex.mydte2.domain.repository.AuthPaymentRepository;
import com.alrirex.mydte2.domain.usecase.LoadingUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Builds ScheduledPaymentsViewModel from five providers. Unlike the sibling factories,
 * AuthUserComponentManager comes first and the data interactor third.
 */
public final class ScheduledPaymentsViewModel_Factory implements Factory<ScheduledPaymentsViewModel> {
  private final Provider<AuthUserComponentManager> authUserComponentManagerProvider;

  private final Provider<AuthPaymentRepository> authPaymentRepositoryProvider;

  /**
   * Same interactor type the other scheduled-payment view models take. Whether they share one
   * instance depends on the provider bound to it.
   */
  private final Provider<ScheduledPaymentDataInteractor> editPaymentDataInteractorProvider;

  private final Provider<LoadingUseCase> loadingUseCaseProvider;

  private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  private ScheduledPaymentsViewModel_Factory(
      Provider<AuthUserComponentManager> authUserComponentManagerProvider,
      Provider<AuthPaymentRepository> authPaymentRepositoryProvider,
      Provider<ScheduledPaymentDataInteractor> editPaymentDataInteractorProvider,
      Provider<LoadingUseCase> loadingUseCaseProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    this.authUserComponentManagerProvider = authUserComponentManagerProvider;
    this.authPaymentRepositoryProvider = authPaymentRepositoryProvider;
    this.editPaymentDataInteractorProvider = editPaymentDataInteractorProvider;
    this.loadingUseCaseProvider = loadingUseCaseProvider;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
  }

  @Override
  public ScheduledPaymentsViewModel get() {
    // Order follows this view model's constructor, not the sibling factories. All five types
    // differ, so a swap is a compile error.
    return newInstance(authUserComponentManagerProvider.get(), authPaymentRepositoryProvider.get(), editPaymentDataInteractorProvider.get(), loadingUseCaseProvider.get(), defaultDispatcherProvider.get());
  }

  /**
   * Only creation path, since the constructor is private. The argument order matches the
   * constructor above.
   */
  public static ScheduledPaymentsViewModel_Factory create(
      Provider<AuthUserComponentManager> authUserComponentManagerProvider,
      Provider<AuthPaymentRepository> authPaymentRepositoryProvider,
      Provider<ScheduledPaymentDataInteractor> editPaymentDataInteractorProvider,
      Provider<LoadingUseCase> loadingUseCaseProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    return new ScheduledPaymentsViewModel_Factory(authUserComponentManagerProvider, authPaymentRepositoryProvider, editPaymentDataInteractorProvider, loadingUseCaseProvider, defaultDispatcherProvider);
  }

  /**
   * Builds the view model directly from resolved dependencies. Every call yields a new object.
   */
  public static ScheduledPaymentsViewModel newInstance(
      AuthUserComponentManager authUserComponentManager,
      AuthPaymentRepository authPaymentRepository,
      ScheduledPaymentDataInteractor editPaymentDataInteractor, LoadingUseCase loadingUseCase,
      CoroutineDispatcher defaultDispatcher) {
    return new ScheduledPaymentsViewModel(authUserComponentManager, authPaymentRepository, editPaymentDataInteractor, loadingUseCase, defaultDispatcher);
  }
}
