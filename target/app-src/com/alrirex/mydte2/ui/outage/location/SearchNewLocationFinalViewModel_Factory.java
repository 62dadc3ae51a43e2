package com.alrirex.mydte2.ui.outage.location;

import com.alrirex.mydte2.domain.analytics.FirebaseAnalyticsManager;
import com.alrirex.mydte2.domain.datainteractor.OutageCenterDataInteractorProvider;
import com.alrirex.mydte2.domain.usecase.LoadingUseCase;
import com.alrirex.mydte2.domain.usecase.SaveLocationUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Builds SearchNewLocationFinalViewModel from five providers. Every get() constructs a new view
 * model and never caches one.
 */
public final class SearchNewLocationFinalViewModel_Factory implements Factory<SearchNewLocationFinalViewModel> {
  private final Provider<OutageCenterDataInteractorProvider> outageCenterDataInteractorProvider;

  private final Provider<SaveLocationUseCase> saveLocationUseCaseProvider;

  private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  private final Provider<LoadingUseCase> loadingUseCaseProvider;

  private final Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider;

  /**
   * Private so that instances are only obtained through create().
   */
  private SearchNewLocationFinalViewModel_Factory(
      Provider<OutageCenterDataInteractorProvider> outageCenterDataInteractorProvider,
      Provider<SaveLocationUseCase> saveLocationUseCaseProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider,
      Provider<LoadingUseCase> loadingUseCaseProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider) {
    this.outageCenterDataInteractorProvider = outageCenterDataInteractorProvider;
    this.saveLocationUseCaseProvider = saveLocationUseCaseProvider;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
    this.loadingUseCaseProvider = loadingUseCaseProvider;
    this.firebaseAnalyticsManagerProvider = firebaseAnalyticsManagerProvider;
  }

  @Override
  public SearchNewLocationFinalViewModel get() {
    // Each provider is resolved on every call. The argument order must match the constructor:
    // interactor, save use case, dispatcher, loading use case, analytics.
    return newInstance(outageCenterDataInteractorProvider.get(), saveLocationUseCaseProvider.get(), defaultDispatcherProvider.get(), loadingUseCaseProvider.get(), firebaseAnalyticsManagerProvider.get());
  }

  public static SearchNewLocationFinalViewModel_Factory create(
      Provider<OutageCenterDataInteractorProvider> outageCenterDataInteractorProvider,
      Provider<SaveLocationUseCase> saveLocationUseCaseProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider,
      Provider<LoadingUseCase> loadingUseCaseProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider) {
    return new SearchNewLocationFinalViewModel_Factory(outageCenterDataInteractorProvider, saveLocationUseCaseProvider, defaultDispatcherProvider, loadingUseCaseProvider, firebaseAnalyticsManagerProvider);
  }

  /**
   * Use this when the dependencies are already resolved. It skips the providers and calls the
   * constructor directly.
   */
  public static SearchNewLocationFinalViewModel newInstance(
      OutageCenterDataInteractorProvider outageCenterDataInteractorProvider,
      SaveLocationUseCase saveLocationUseCase, CoroutineDispatcher defaultDispatcher,
      LoadingUseCase loadingUseCase, FirebaseAnalyticsManager firebaseAnalyticsManager) {
    return new SearchNewLocationFinalViewModel(outageCenterDataInteractorProvider, saveLocationUseCase, defaultDispatcher, loadingUseCase, firebaseAnalyticsManager);
  }
}
