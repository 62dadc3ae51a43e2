package com.alrirex.mydte2.ui.outage.reportProblem.location;

import android.content.SharedPreferences;

import com.alrirex.mydte2.domain.analytics.FirebaseAnalyticsManager;
import com.alrirex.mydte2.domain.datainteractor.OutageDataInteractor;
import com.alrirex.mydte2.domain.usecase.LoadingUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Builds SearchNewLocationViewModel from five providers. Unlike the sibling factories, the
 * dispatcher comes first here, so do not copy argument order from them.
 */
public final class SearchNewLocationViewModel_Factory implements Factory<SearchNewLocationViewModel> {
  private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  private final Provider<LoadingUseCase> loadingUseCaseProvider;

  private final Provider<OutageDataInteractor> outageDataInteractorProvider;

  private final Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  public SearchNewLocationViewModel_Factory(
      Provider<CoroutineDispatcher> defaultDispatcherProvider,
      Provider<LoadingUseCase> loadingUseCaseProvider,
      Provider<OutageDataInteractor> outageDataInteractorProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      Provider<SharedPreferences> preferencesProvider) {
    this.defaultDispatcherProvider = defaultDispatcherProvider;
    this.loadingUseCaseProvider = loadingUseCaseProvider;
    this.outageDataInteractorProvider = outageDataInteractorProvider;
    this.firebaseAnalyticsManagerProvider = firebaseAnalyticsManagerProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public SearchNewLocationViewModel get() {
    // All five providers are called on every get(), giving a new ViewModel each time. The order
    // must match newInstance: dispatcher, loading use case, interactor, analytics, preferences.
    return newInstance(defaultDispatcherProvider.get(), loadingUseCaseProvider.get(), outageDataInteractorProvider.get(), firebaseAnalyticsManagerProvider.get(), preferencesProvider.get());
  }

  /**
   * Wraps the given providers without checking them. A null provider fails only when get() uses
   * it.
   */
  public static SearchNewLocationViewModel_Factory create(
      Provider<CoroutineDispatcher> defaultDispatcherProvider,
      Provider<LoadingUseCase> loadingUseCaseProvider,
      Provider<OutageDataInteractor> outageDataInteractorProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      Provider<SharedPreferences> preferencesProvider) {
    return new SearchNewLocationViewModel_Factory(defaultDispatcherProvider, loadingUseCaseProvider, outageDataInteractorProvider, firebaseAnalyticsManagerProvider, preferencesProvider);
  }

  /**
   * Constructs the ViewModel from ready values. The parameter order mirrors its constructor, with
   * the dispatcher first, so change both together.
   */
  public static SearchNewLocationViewModel newInstance(CoroutineDispatcher defaultDispatcher,
      LoadingUseCase loadingUseCase, OutageDataInteractor outageDataInteractor,
      FirebaseAnalyticsManager firebaseAnalyticsManager, SharedPreferences preferences) {
    return new SearchNewLocationViewModel(defaultDispatcher, loadingUseCase, outageDataInteractor, firebaseAnalyticsManager, preferences);
  }
}
