package com.alrirex.mydte2.ui.outage.reportProblem.lineProblems;

import com.alrirex.mydte2.domain.analytics.FirebaseAnalyticsManager;
import com.alrirex.mydte2.domain.datainteractor.PowerLineProblemDataInteractor;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds ReportLinePeelingViewModel from two providers. Unlike its siblings, it takes no
 * dispatcher. Each get() returns a new instance.
 */
public final class ReportLinePeelingViewModel_Factory implements Factory<ReportLinePeelingViewModel> {
  private final Provider<PowerLineProblemDataInteractor> powerLineDataInteractorProvider;

  private final Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider;

  /**
   * Private, so instances come only from create().
   */
  private ReportLinePeelingViewModel_Factory(
      Provider<PowerLineProblemDataInteractor> powerLineDataInteractorProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider) {
    this.powerLineDataInteractorProvider = powerLineDataInteractorProvider;
    this.firebaseAnalyticsManagerProvider = firebaseAnalyticsManagerProvider;
  }

  @Override
  public ReportLinePeelingViewModel get() {
    // Order follows the constructor: interactor, then analytics.
    return newInstance(powerLineDataInteractorProvider.get(), firebaseAnalyticsManagerProvider.get());
  }

  public static ReportLinePeelingViewModel_Factory create(
      Provider<PowerLineProblemDataInteractor> powerLineDataInteractorProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider) {
    return new ReportLinePeelingViewModel_Factory(powerLineDataInteractorProvider, firebaseAnalyticsManagerProvider);
  }

  /**
   * Direct path for callers that already hold both dependencies.
   */
  public static ReportLinePeelingViewModel newInstance(
      PowerLineProblemDataInteractor powerLineDataInteractor,
      FirebaseAnalyticsManager firebaseAnalyticsManager) {
    return new ReportLinePeelingViewModel(powerLineDataInteractor, firebaseAnalyticsManager);
  }
}
