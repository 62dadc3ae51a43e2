package com.alrirex.mydte2.ui.outage.reportProblem.location;

import com.alrirex.mydte2.domain.analytics.FirebaseAnalyticsManager;
import com.alrirex.mydte2.domain.datainteractor.OutageDataInteractor;
import com.alrirex.mydte2.domain.usecase.LoadingUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Builds SearchNewLocationFinalViewModel from four providers. Storing providers defers fetching
 * each dependency until get() runs.
 */
public final class SearchNewLocationFinalViewModel_Factory implements Factory<SearchNewLocationFinalViewModel> {
  private final Provider<OutageDataInteractor> outageDataInteractorProvider;

  private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  private final Provider<LoadingUseCase> loadingUseCaseProvider;

  private final Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider;

  public SearchNewLocationFinalViewModel_Factory(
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
  public SearchNewLocationFinalViewModel get() {
    // Every provider is called on each get(), so each call produces a new ViewModel. The order
    // must match newInstance: interactor, dispatcher, loading use case, analytics.
    return newInstance(outageDataInteractorProvider.get(), defaultDispatcherProvider.get(), loadingUseCaseProvider.get(), firebaseAnalyticsManagerProvider.get());
  }

  /**
   * Wraps the given providers without null checks. A missing provider surfaces only when get()
   * calls it.
   */
  public static SearchNewLocationFinalViewModel_Factory create(
      Provider<OutageDataInteractor> outageDataInteractorProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider,
      Provider<LoadingUseCase> loadingUseCaseProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider) {
    return new SearchNewLocationFinalViewModel_Factory(outageDataInteractorProvider, defaultDispatcherProvider, loadingUseCaseProvider, firebaseAnalyticsManagerProvider);
  }

  /**
   * Constructs the ViewModel from ready values. The parameter order mirrors its constructor, so
   * change both together.
   */
  public static SearchNewLocationFinalViewModel newInstance(
      OutageDataInteractor outageDataInteractor, CoroutineDispatcher defaultDispatcher,
      LoadingUseCase loadingUseCase, FirebaseAnalyticsManager firebaseAnalyticsManager) {
    return new SearchNewLocationFinalViewModel(outageDataInteractor, defaultDispatcher, loadingUseCase, firebaseAnalyticsManager);
  }
}
