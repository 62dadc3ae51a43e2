package com.alrirex.mydte2.ui.outage.reportProblem.downedLine;

import com.alrirex.mydte2.domain.analytics.FirebaseAnalyticsManager;
import com.alrirex.mydte2.domain.datainteractor.OutageDataInteractor;
import com.alrirex.mydte2.domain.usecase.LoadingUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ReportDownedLineConfirmationViewModel_Factory implements Factory<ReportDownedLineConfirmationViewModel> {
  private final Provider<OutageDataInteractor> outageDataInteractorProvider;

  // No qualifier is visible here; the dispatcher received depends on the binding behind this
  // provider.
  private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  private final Provider<LoadingUseCase> loadingUseCaseProvider;

  private final Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider;

  public ReportDownedLineConfirmationViewModel_Factory(
      Provider<OutageDataInteractor> outageDataInteractorProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider,
      Provider<LoadingUseCase> loadingUseCaseProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider) {
    this.outageDataInteractorProvider = outageDataInteractorProvider;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
    this.loadingUseCaseProvider = loadingUseCaseProvider;
    this.firebaseAnalyticsManagerProvider = firebaseAnalyticsManagerProvider;
  }

  @Override
  public ReportDownedLineConfirmationViewModel get() {
    // Each call builds a new view model and resolves the providers in argument order. The first
    // that throws stops the rest.
    return newInstance(outageDataInteractorProvider.get(), defaultDispatcherProvider.get(), loadingUseCaseProvider.get(), firebaseAnalyticsManagerProvider.get());
  }

  public static ReportDownedLineConfirmationViewModel_Factory create(
      Provider<OutageDataInteractor> outageDataInteractorProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider,
      Provider<LoadingUseCase> loadingUseCaseProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider) {
    return new ReportDownedLineConfirmationViewModel_Factory(outageDataInteractorProvider, defaultDispatcherProvider, loadingUseCaseProvider, firebaseAnalyticsManagerProvider);
  }

  // Parameter order must follow the view model's constructor. All four types differ, so a
  // reordering fails to compile.
  public static ReportDownedLineConfirmationViewModel newInstance(
      OutageDataInteractor outageDataInteractor, CoroutineDispatcher defaultDispatcher,
      LoadingUseCase loadingUseCase, FirebaseAnalyticsManager firebaseAnalyticsManager) {
    return new ReportDownedLineConfirmationViewModel(outageDataInteractor, defaultDispatcher, loadingUseCase, firebaseAnalyticsManager);
  }
}
