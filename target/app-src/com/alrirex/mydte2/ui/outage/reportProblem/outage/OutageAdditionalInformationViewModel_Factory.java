package com.alrirex.mydte2.ui.outage.reportProblem.outage;

import com.alrirex.mydte2.domain.analytics.FirebaseAnalyticsManager;
import com.alrirex.mydte2.domain.datainteractor.OutageProblemDataInteractor;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Holds providers rather than resolved objects, so every get() asks them afresh.
 */
public final class OutageAdditionalInformationViewModel_Factory implements Factory<OutageAdditionalInformationViewModel> {
  private final Provider<OutageProblemDataInteractor> outageDataInteractorProvider;

  private final Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider;

  /**
   * Private, so instances come only through create().
   */
  private OutageAdditionalInformationViewModel_Factory(
      Provider<OutageProblemDataInteractor> outageDataInteractorProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider) {
    this.outageDataInteractorProvider = outageDataInteractorProvider;
    this.firebaseAnalyticsManagerProvider = firebaseAnalyticsManagerProvider;
  }

  @Override
  public OutageAdditionalInformationViewModel get() {
    // Builds a new view model on every call; whether dependencies are shared depends on the
    // providers' own scoping.
    return newInstance(outageDataInteractorProvider.get(), firebaseAnalyticsManagerProvider.get());
  }

  public static OutageAdditionalInformationViewModel_Factory create(
      Provider<OutageProblemDataInteractor> outageDataInteractorProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider) {
    return new OutageAdditionalInformationViewModel_Factory(outageDataInteractorProvider, firebaseAnalyticsManagerProvider);
  }

  /**
   * Builds from already-resolved dependencies, bypassing the providers entirely.
   */
  public static OutageAdditionalInformationViewModel newInstance(
      OutageProblemDataInteractor outageDataInteractor,
      FirebaseAnalyticsManager firebaseAnalyticsManager) {
    return new OutageAdditionalInformationViewModel(outageDataInteractor, firebaseAnalyticsManager);
  }
}
