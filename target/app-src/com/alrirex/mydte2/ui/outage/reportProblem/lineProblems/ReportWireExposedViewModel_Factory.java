package com.alrirex.mydte2.ui.outage.reportProblem.lineProblems;

import com.alrirex.mydte2.domain.analytics.FirebaseAnalyticsManager;
import com.alrirex.mydte2.domain.datainteractor.PowerLineProblemDataInteractor;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Builds ReportWireExposedViewModel from three providers; each get() makes a new view model and
 * resolves all three again.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ReportWireExposedViewModel_Factory implements Factory<ReportWireExposedViewModel> {
  private final Provider<PowerLineProblemDataInteractor> powerLineDataInteractorProvider;

  private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  private final Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider;

  // Private: instances come only from create(), which stores providers without calling them.
  private ReportWireExposedViewModel_Factory(
      Provider<PowerLineProblemDataInteractor> powerLineDataInteractorProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider) {
    this.powerLineDataInteractorProvider = powerLineDataInteractorProvider;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
    this.firebaseAnalyticsManagerProvider = firebaseAnalyticsManagerProvider;
  }

  @Override
  public ReportWireExposedViewModel get() {
    // Providers run in constructor order; a throwing provider stops construction before the view
    // model exists.
    return newInstance(powerLineDataInteractorProvider.get(), defaultDispatcherProvider.get(), firebaseAnalyticsManagerProvider.get());
  }

  public static ReportWireExposedViewModel_Factory create(
      Provider<PowerLineProblemDataInteractor> powerLineDataInteractorProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider) {
    return new ReportWireExposedViewModel_Factory(powerLineDataInteractorProvider, defaultDispatcherProvider, firebaseAnalyticsManagerProvider);
  }

  // Bypasses the providers; argument order must match the view model constructor.
  public static ReportWireExposedViewModel newInstance(
      PowerLineProblemDataInteractor powerLineDataInteractor,
      CoroutineDispatcher defaultDispatcher,
      FirebaseAnalyticsManager firebaseAnalyticsManager) {
    return new ReportWireExposedViewModel(powerLineDataInteractor, defaultDispatcher, firebaseAnalyticsManager);
  }
}
