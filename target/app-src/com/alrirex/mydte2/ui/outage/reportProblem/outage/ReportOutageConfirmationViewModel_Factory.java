package com.alrirex.mydte2.ui.outage.reportProblem.outage;

import com.alrirex.mydte2.domain.analytics.FirebaseAnalyticsManager;
import com.alrirex.mydte2.domain.datainteractor.OutageCenterDataInteractorProvider;
import com.alrirex.mydte2.domain.datainteractor.OutageProblemDataInteractor;
import com.alrirex.mydte2.domain.usecase.LoadingUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Builds the confirmation view model from five providers, resolved anew on every get().
 */
public final class ReportOutageConfirmationViewModel_Factory implements Factory<ReportOutageConfirmationViewModel> {
  private final Provider<OutageProblemDataInteractor> outageDataInteractorProvider;

  /**
   * The OutageCenterDataInteractorProvider type is itself the dependency here; this field wraps it
   * in a further Provider, which is resolved once per get().
   */
  private final Provider<OutageCenterDataInteractorProvider> outageCenterDataInteractorProvider;

  private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  private final Provider<LoadingUseCase> loadingUseCaseProvider;

  private final Provider<FirebaseAnalyticsManager> analyticsManagerProvider;

  /**
   * Private, so instances come only from create(); providers are stored as given, with no null
   * checks.
   */
  private ReportOutageConfirmationViewModel_Factory(
      Provider<OutageProblemDataInteractor> outageDataInteractorProvider,
      Provider<OutageCenterDataInteractorProvider> outageCenterDataInteractorProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider,
      Provider<LoadingUseCase> loadingUseCaseProvider,
      Provider<FirebaseAnalyticsManager> analyticsManagerProvider) {
    this.outageDataInteractorProvider = outageDataInteractorProvider;
    this.outageCenterDataInteractorProvider = outageCenterDataInteractorProvider;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
    this.loadingUseCaseProvider = loadingUseCaseProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public ReportOutageConfirmationViewModel get() {
    // Each call resolves all five providers in parameter order and builds a new view model; a
    // failing provider stops construction.
    return newInstance(outageDataInteractorProvider.get(), outageCenterDataInteractorProvider.get(), defaultDispatcherProvider.get(), loadingUseCaseProvider.get(), analyticsManagerProvider.get());
  }

  public static ReportOutageConfirmationViewModel_Factory create(
      Provider<OutageProblemDataInteractor> outageDataInteractorProvider,
      Provider<OutageCenterDataInteractorProvider> outageCenterDataInteractorProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider,
      Provider<LoadingUseCase> loadingUseCaseProvider,
      Provider<FirebaseAnalyticsManager> analyticsManagerProvider) {
    return new ReportOutageConfirmationViewModel_Factory(outageDataInteractorProvider, outageCenterDataInteractorProvider, defaultDispatcherProvider, loadingUseCaseProvider, analyticsManagerProvider);
  }

  /**
   * Parameter order must match the view model constructor; changing a dependency means updating
   * this signature, create(), get() and the fields together.
   */
  public static ReportOutageConfirmationViewModel newInstance(
      OutageProblemDataInteractor outageDataInteractor,
      OutageCenterDataInteractorProvider outageCenterDataInteractorProvider,
      CoroutineDispatcher defaultDispatcher, LoadingUseCase loadingUseCase,
      FirebaseAnalyticsManager analyticsManager) {
    return new ReportOutageConfirmationViewModel(outageDataInteractor, outageCenterDataInteractorProvider, defaultDispatcher, loadingUseCase, analyticsManager);
  }
}
