package com.alrirex.mydte2.ui.outage.reportProblem.lineProblems;

import com.alrirex.mydte2.domain.analytics.FirebaseAnalyticsManager;
import com.alrirex.mydte2.domain.datainteractor.PowerLineProblemDataInteractor;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds ReportSupportWireProblemViewModel from two providers; each get() makes a new view model
 * and resolves both again.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ReportSupportWireProblemViewModel_Factory implements Factory<ReportSupportWireProblemViewModel> {
  private final Provider<PowerLineProblemDataInteractor> powerLineDataInteractorProvider;

  private final Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider;

  // Private: use create(), which keeps the providers unresolved until get().
  private ReportSupportWireProblemViewModel_Factory(
      Provider<PowerLineProblemDataInteractor> powerLineDataInteractorProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider) {
    this.powerLineDataInteractorProvider = powerLineDataInteractorProvider;
    this.firebaseAnalyticsManagerProvider = firebaseAnalyticsManagerProvider;
  }

  @Override
  public ReportSupportWireProblemViewModel get() {
    // The interactor is resolved before analytics; if either throws, no view model is built.
    return newInstance(powerLineDataInteractorProvider.get(), firebaseAnalyticsManagerProvider.get());
  }

  public static ReportSupportWireProblemViewModel_Factory create(
      Provider<PowerLineProblemDataInteractor> powerLineDataInteractorProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider) {
    return new ReportSupportWireProblemViewModel_Factory(powerLineDataInteractorProvider, firebaseAnalyticsManagerProvider);
  }

  // Bypasses the providers; argument order must match the view model constructor.
  public static ReportSupportWireProblemViewModel newInstance(
      PowerLineProblemDataInteractor powerLineDataInteractor,
      FirebaseAnalyticsManager firebaseAnalyticsManager) {
    return new ReportSupportWireProblemViewModel(powerLineDataInteractor, firebaseAnalyticsManager);
  }
}
