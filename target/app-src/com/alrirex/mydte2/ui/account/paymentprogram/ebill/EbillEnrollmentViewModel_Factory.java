package com.alrirex.mydte2.ui.account.paymentprogram.ebill;

import com.alrirex.mydte2.domain.analytics.FirebaseAnalyticsManager;
import com.alrirex.mydte2.domain.di.AuthUserComponentManager;
import com.alrirex.mydte2.domain.repository.PaymentProgramRepository;
import com.alrirex.mydte2.domain.usecase.LoadingUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Holds five providers and builds EbillEnrollmentViewModel from them; no dependency is fetched
 * until get() is called.
 */
public final class EbillEnrollmentViewModel_Factory implements Factory<EbillEnrollmentViewModel> {
  private final Provider<PaymentProgramRepository> paymentProgramRepositoryProvider;

  private final Provider<AuthUserComponentManager> authUserComponentManagerProvider;

  private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  private final Provider<LoadingUseCase> loadingUseCaseProvider;

  private final Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider;

  private EbillEnrollmentViewModel_Factory(
      Provider<PaymentProgramRepository> paymentProgramRepositoryProvider,
      Provider<AuthUserComponentManager> authUserComponentManagerProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider,
      Provider<LoadingUseCase> loadingUseCaseProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider) {
    this.paymentProgramRepositoryProvider = paymentProgramRepositoryProvider;
    this.authUserComponentManagerProvider = authUserComponentManagerProvider;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
    this.loadingUseCaseProvider = loadingUseCaseProvider;
    this.firebaseAnalyticsManagerProvider = firebaseAnalyticsManagerProvider;
  }

  @Override
  public EbillEnrollmentViewModel get() {
    // Calls every provider on each get(), so each call yields a new view model; whether the
    // dependencies inside are shared depends on each provider's own scope.
    return newInstance(paymentProgramRepositoryProvider.get(), authUserComponentManagerProvider.get(), defaultDispatcherProvider.get(), loadingUseCaseProvider.get(), firebaseAnalyticsManagerProvider.get());
  }

  public static EbillEnrollmentViewModel_Factory create(
      Provider<PaymentProgramRepository> paymentProgramRepositoryProvider,
      Provider<AuthUserComponentManager> authUserComponentManagerProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider,
      Provider<LoadingUseCase> loadingUseCaseProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider) {
    // Stores the providers as given; none is called here and none is checked for null.
    return new EbillEnrollmentViewModel_Factory(paymentProgramRepositoryProvider, authUserComponentManagerProvider, defaultDispatcherProvider, loadingUseCaseProvider, firebaseAnalyticsManagerProvider);
  }

  /**
   * Argument order must match the view model constructor: repository, user component manager,
   * dispatcher, loading use case, then analytics manager.
   */
  public static EbillEnrollmentViewModel newInstance(
      PaymentProgramRepository paymentProgramRepository,
      AuthUserComponentManager authUserComponentManager, CoroutineDispatcher defaultDispatcher,
      LoadingUseCase loadingUseCase, FirebaseAnalyticsManager firebaseAnalyticsManager) {
    return new EbillEnrollmentViewModel(paymentProgramRepository, authUserComponentManager, defaultDispatcher, loadingUseCase, firebaseAnalyticsManager);
  }
}
