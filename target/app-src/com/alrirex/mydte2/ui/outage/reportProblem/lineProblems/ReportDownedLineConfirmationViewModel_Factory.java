package com.alrirex.mydte2.ui.outage.reportProblem.lineProblems;

import com.alrirex.mydte2.domain.analytics.FirebaseAnalyticsManager;
import com.alrirex.mydte2.domain.datainteractor.OutageCenterDataInteractorProvider;
import com.alrirex.mydte2.domain.datainteractor.PowerLineProblemDataInteractor;
import com.alrirex.mydte2.domain.usecase.LoadingUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Builds ReportDownedLineConfirmationViewModel. Each get() resolves all five providers and returns
 * a new instance, with no caching.
 */
public final class ReportDownedLineConfirmationViewModel_Factory implements Factory<ReportDownedLineConfirmationViewModel> {
  private final Provider<PowerLineProblemDataInteractor> powerLineDataInteractorProvider;

  /**
   * Wraps OutageCenterDataInteractorProvider in a Provider, so get() returns that provider object
   * itself, not whatever it provides.
   */
  private final Provider<OutageCenterDataInteractorProvider> outageCenterDataInteractorProvider;

  private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  private final Provider<LoadingUseCase> loadingUseCaseProvider;

  private final Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider;

  /**
   * Private, so instances come only from create().
   */
  private ReportDownedLineConfirmationViewModel_Factory(
      Provider<PowerLineProblemDataInteractor> powerLineDataInteractorProvider,
      Provider<OutageCenterDataInteractorProvider> outageCenterDataInteractorProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider,
      Provider<LoadingUseCase> loadingUseCaseProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider) {
    this.powerLineDataInteractorProvider = powerLineDataInteractorProvider;
    this.outageCenterDataInteractorProvider = outageCenterDataInteractorProvider;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
    this.loadingUseCaseProvider = loadingUseCaseProvider;
    this.firebaseAnalyticsManagerProvider = firebaseAnalyticsManagerProvider;
  }

  @Override
  public ReportDownedLineConfirmationViewModel get() {
    // Order follows the constructor: power line interactor, outage center provider, dispatcher,
    // loading use case, analytics. Swapping two entries of the same type would compile but miswire
    // the dependencies.
    return newInstance(powerLineDataInteractorProvider.get(), outageCenterDataInteractorProvider.get(), defaultDispatcherProvider.get(), loadingUseCaseProvider.get(), firebaseAnalyticsManagerProvider.get());
  }

  public static ReportDownedLineConfirmationViewModel_Factory create(
      Provider<PowerLineProblemDataInteractor> powerLineDataInteractorProvider,
      Provider<OutageCenterDataInteractorProvider> outageCenterDataInteractorProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider,
      Provider<LoadingUseCase> loadingUseCaseProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider) {
    return new ReportDownedLineConfirmationViewModel_Factory(powerLineDataInteractorProvider, outageCenterDataInteractorProvider, defaultDispatcherProvider, loadingUseCaseProvider, firebaseAnalyticsManagerProvider);
  }

  /**
   * Direct path for callers that already hold all five dependencies.
   */
  public static ReportDownedLineConfirmationViewModel newInstance(
      PowerLineProblemDataInteractor powerLineDataInteractor,
      OutageCenterDataInteractorProvider outageCenterDataInteractorProvider,
      CoroutineDispatcher defaultDispatcher, LoadingUseCase loadingUseCase,
      FirebaseAnalyticsManager firebaseAnalyticsManager) {
    return new ReportDownedLineConfirmationViewModel(powerLineDataInteractor, outageCenterDataInteractorProvider, defaultDispatcher, loadingUseCase, firebaseAnalyticsManager);
  }
}
