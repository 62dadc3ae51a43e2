package com.alrirex.mydte2.ui.outage.reportProblem.downedLine;

import com.alrirex.mydte2.domain.analytics.FirebaseAnalyticsManager;
import com.alrirex.mydte2.domain.datainteractor.OutageDataInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Builds ReportDownedPowerLineViewModel from three providers. It stores providers rather than
 * values, so dependencies are resolved on each get(), not at construction.
 */
public final class ReportDownedPowerLineViewModel_Factory implements Factory<ReportDownedPowerLineViewModel> {
  private final Provider<OutageDataInteractor> outageDataInteractorProvider;

  private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  private final Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider;

  public ReportDownedPowerLineViewModel_Factory(
      Provider<OutageDataInteractor> outageDataInteractorProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider) {
    this.outageDataInteractorProvider = outageDataInteractorProvider;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
    this.firebaseAnalyticsManagerProvider = firebaseAnalyticsManagerProvider;
  }

  @Override
  public ReportDownedPowerLineViewModel get() {
    // Every provider is called on each get(), so each call returns a new ViewModel. The argument
    // order must match newInstance.
    return newInstance(outageDataInteractorProvider.get(), defaultDispatcherProvider.get(), firebaseAnalyticsManagerProvider.get());
  }

  /**
   * Static entry point that wraps the given providers. It does not check them for null.
   */
  public static ReportDownedPowerLineViewModel_Factory create(
      Provider<OutageDataInteractor> outageDataInteractorProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider) {
    return new ReportDownedPowerLineViewModel_Factory(outageDataInteractorProvider, defaultDispatcherProvider, firebaseAnalyticsManagerProvider);
  }

  /**
   * Builds the ViewModel directly from ready values. The parameter order mirrors the ViewModel
   * constructor, so change both together.
   */
  public static ReportDownedPowerLineViewModel newInstance(
      OutageDataInteractor outageDataInteractor, CoroutineDispatcher defaultDispatcher,
      FirebaseAnalyticsManager firebaseAnalyticsManager) {
    return new ReportDownedPowerLineViewModel(outageDataInteractor, defaultDispatcher, firebaseAnalyticsManager);
  }
}
