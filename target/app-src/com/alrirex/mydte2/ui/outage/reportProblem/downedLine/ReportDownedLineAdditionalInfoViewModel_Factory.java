package com.alrirex.mydte2.ui.outage.reportProblem.downedLine;

import com.alrirex.mydte2.domain.analytics.FirebaseAnalyticsManager;
import com.alrirex.mydte2.domain.datainteractor.OutageDataInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ReportDownedLineAdditionalInfoViewModel_Factory implements Factory<ReportDownedLineAdditionalInfoViewModel> {
  private final Provider<OutageDataInteractor> outageDataInteractorProvider;

  private final Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider;

  public ReportDownedLineAdditionalInfoViewModel_Factory(
      Provider<OutageDataInteractor> outageDataInteractorProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider) {
    this.outageDataInteractorProvider = outageDataInteractorProvider;
    this.firebaseAnalyticsManagerProvider = firebaseAnalyticsManagerProvider;
  }

  @Override
  public ReportDownedLineAdditionalInfoViewModel get() {
    return newInstance(outageDataInteractorProvider.get(), firebaseAnalyticsManagerProvider.get());
  }

  public static ReportDownedLineAdditionalInfoViewModel_Factory create(
      Provider<OutageDataInteractor> outageDataInteractorProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider) {
    return new ReportDownedLineAdditionalInfoViewModel_Factory(outageDataInteractorProvider, firebaseAnalyticsManagerProvider);
  }

  // Argument order must match the view model's constructor. The two types differ, so a swap will
  // not compile.
  public static ReportDownedLineAdditionalInfoViewModel newInstance(
      OutageDataInteractor outageDataInteractor, FirebaseAnalyticsManager firebaseAnalyticsManager) {
    return new ReportDownedLineAdditionalInfoViewModel(outageDataInteractor, firebaseAnalyticsManager);
  }
}
