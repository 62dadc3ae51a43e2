package com.alrirex.mydte2.ui.outage.location;

import com.alrirex.mydte2.domain.analytics.FirebaseAnalyticsManager;
import com.alrirex.mydte2.domain.datainteractor.OutageCenterDataInteractorProvider;
import com.alrirex.mydte2.domain.usecase.LoadingUseCase;
import com.alrirex.mydte2.domain.usecase.SaveLocationUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Builds SearchNewLocationViewModel from five providers. Every get() constructs a new view model
 * and never caches one.
 */
public final class SearchNewLocationViewModel_Factory implements Factory<SearchNewLocationViewModel> {
  private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  private final Provider<LoadingUseCase> loadingUseCaseProvider;

  private final Provider<OutageCenterDataInteractorProvider> outageCenterDataInteractorProvider;

  private final Provider<SaveLocationUseCase> saveLocationUseCaseProvider;

  private final Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider;

  /**
   * Private so that instances are only obtained through create().
   */
  private SearchNewLocationViewModel_Factory(
      Provider<CoroutineDispatcher> defaultDispatcherProvider,
      Provider<LoadingUseCase> loadingUseCaseProvider,
      Provider<OutageCenterDataInteractorProvider> outageCenterDataInteractorProvider,
      Provider<SaveLocationUseCase> saveLocationUseCaseProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider) {
    this.defaultDispatcherProvider = defaultDispatcherProvider;
    this.loadingUseCaseProvider = loadingUseCaseProvider;
    this.outageCenterDataInteractorProvider = outageCenterDataInteractorProvider;
    this.saveLocationUseCaseProvider = saveLocationUseCaseProvider;
    this.firebaseAnalyticsManagerProvider = firebaseAnalyticsManagerProvider;
  }

  @Override
  public SearchNewLocationViewModel get() {
    // Unlike the other factories, the dispatcher and loading use case come first here. The
    // argument order must match this constructor exactly.
    return newInstance(defaultDispatcherProvider.get(), loadingUseCaseProvider.get(), outageCenterDataInteractorProvider.get(), saveLocationUseCaseProvider.get(), firebaseAnalyticsManagerProvider.get());
  }

  public static SearchNewLocationViewModel_Factory create(
      Provider<CoroutineDispatcher> defaultDispatcherProvider,
      Provider<LoadingUseCase> loadingUseCaseProvider,
      Provider<OutageCenterDataInteractorProvider> outageCenterDataInteractorProvider,
      Provider<SaveLocationUseCase> saveLocationUseCaseProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider) {
    return new SearchNewLocationViewModel_Factory(defaultDispatcherProvider, loadingUseCaseProvider, outageCenterDataInteractorProvider, saveLocationUseCaseProvider, firebaseAnalyticsManagerProvider);
  }

  /**
   * Use this when the dependencies are already resolved. It skips the providers and calls the
   * constructor directly.
   */
  public static SearchNewLocationViewModel newInstance(CoroutineDispatcher defaultDispatcher,
      LoadingUseCase loadingUseCase, OutageCenterDataInteractorProvider outageCenterDataInteractorProvider,
      SaveLocationUseCase saveLocationUseCase, FirebaseAnalyticsManager firebaseAnalyticsManager) {
    return new SearchNewLocationViewModel(defaultDispatcher, loadingUseCase, outageCenterDataInteractorProvider, saveLocationUseCase, firebaseAnalyticsManager);
  }
}
