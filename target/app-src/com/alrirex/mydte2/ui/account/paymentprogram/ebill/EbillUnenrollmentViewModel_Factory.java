package com.alrirex.mydte2.ui.account.paymentprogram.ebill;

import com.alrirex.mydte2.domain.analytics.FirebaseAnalyticsManager;
import com.alrirex.mydte2.domain.di.AuthUserComponentManager;
import com.alrirex.mydte2.domain.repository.PaymentProgramRepository;
import com.alrirex.mydte2.domain.usecase.LoadingUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Holds five providers and builds EbillUnenrollmentViewModel from them; no dependency is fetched
 * until get() is called.
 */
public final class EbillUnenrollmentViewModel_Factory implements Factory<EbillUnenrollmentViewModel> {
  private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  private final Provider<AuthUserComponentManager> authUserComponentManagerProvider;

  private final Provider<PaymentProgramRepository> paymentProgramRepositoryProvider;

  private final Provider<LoadingUseCase> loadingUseCaseProvider;

  private final Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider;

  private EbillUnenrollmentViewModel_Factory(
      Provider<CoroutineDispatcher> defaultDispatcherProvider,
      Provider<AuthUserComponentManager> authUserComponentManagerProvider,
      Provider<PaymentProgramRepository> paymentProgramRepositoryProvider,
      Provider<LoadingUseCase> loadingUseCaseProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider) {
    this.defaultDispatcherProvider = defaultDispatcherProvider;
    this.authUserComponentManagerProvider = authUserComponentManagerProvider;
    this.paymentProgramRepositoryProvider = paymentProgramRepositoryProvider;
    this.loadingUseCaseProvider = loadingUseCaseProvider;
    this.firebaseAnalyticsManagerProvider = firebaseAnalyticsManagerProvider;
  }

  @Override
  public EbillUnenrollmentViewModel get() {
    // Calls every provider on each get(), so each call yields a new view model; whether the
    // dependencies inside are shared depends on each provider's own scope.
    return newInstance(defaultDispatcherProvider.get(), authUserComponentManagerProvider.get(), paymentProgramRepositoryProvider.get(), loadingUseCaseProvider.get(), firebaseAnalyticsManagerProvider.get());
  }

  public static EbillUnenrollmentViewModel_Factory create(
      Provider<CoroutineDispatcher> defaultDispatcherProvider,
      Provider<AuthUserComponentManager> authUserComponentManagerProvider,
      Provider<PaymentProgramRepository> paymentProgramRepositoryProvider,
      Provider<LoadingUseCase> loadingUseCaseProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider) {
    // Stores the providers as given; none is called here and none is checked for null.
    return new EbillUnenrollmentViewModel_Factory(defaultDispatcherProvider, authUserComponentManagerProvider, paymentProgramRepositoryProvider, loadingUseCaseProvider, firebaseAnalyticsManagerProvider);
  }

  /**
   * Order here starts with the dispatcher, unlike the enrollment factory, and must match this view
   * model's constructor: dispatcher, user component manager, repository, loading use case, then
   * analytics manager.
   */
  public static EbillUnenrollmentViewModel newInstance(CoroutineDispatcher defaultDispatcher,
      AuthUserComponentManager authUserComponentManager,
      PaymentProgramRepository paymentProgramRepository, LoadingUseCase loadingUseCase,
      FirebaseAnalyticsManager firebaseAnalyticsManager) {
    return new EbillUnenrollmentViewModel(defaultDispatcher, authUserComponentManager, paymentProgramRepository, loadingUseCase, firebaseAnalyticsManager);
  }
}
