package com.alrirex.mydte2.ui.outage.reportProblem.lineProblems;

import com.alrirex.mydte2.domain.analytics.FirebaseAnalyticsManager;
import com.alrirex.mydte2.domain.datainteractor.PowerLineProblemDataInteractor;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Builds ReportLineLowViewModel. Each get() resolves all three providers and returns a new
 * instance, with no caching.
 */
public final class ReportLineLowViewModel_Factory implements Factory<ReportLineLowViewModel> {
  private final Provider<PowerLineProblemDataInteractor> powerLineDataInteractorProvider;

  private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  private final Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider;

  /**
   * Private, so instances come only from create().
   */
  private ReportLineLowViewModel_Factory(
      Provider<PowerLineProblemDataInteractor> powerLineDataInteractorProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider) {
    this.powerLineDataInteractorProvider = powerLineDataInteractorProvider;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
    this.firebaseAnalyticsManagerProvider = firebaseAnalyticsManagerProvider;
  }

  @Override
  public ReportLineLowViewModel get() {
    // Order follows the constructor: interactor, dispatcher, analytics.
    return newInstance(powerLineDataInteractorProvider.get(), defaultDispatcherProvider.get(), firebaseAnalyticsManagerProvider.get());
  }

  public static ReportLineLowViewModel_Factory create(
      Provider<PowerLineProblemDataInteractor> powerLineDataInteractorProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider) {
    return new ReportLineLowViewModel_Factory(powerLineDataInteractorProvider, defaultDispatcherProvider, firebaseAnalyticsManagerProvider);
  }

  /**
   * Direct path for callers that already hold the three dependencies.
   */
  public static ReportLineLowViewModel newInstance(
      PowerLineProblemDataInteractor powerLineDataInteractor, CoroutineDispatcher defaultDispatcher,
      FirebaseAnalyticsManager firebaseAnalyticsManager) {
    return new ReportLineLowViewModel(powerLineDataInteractor, defaultDispatcher, firebaseAnalyticsManager);
  }
}
