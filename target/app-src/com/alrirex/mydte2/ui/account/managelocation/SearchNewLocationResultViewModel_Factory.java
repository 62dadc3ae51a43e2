package com.alrirex.mydte2.ui.account.managelocation;

import com.alrirex.mydte2.domain.analytics.FirebaseAnalyticsManager;
import com.alrirex.mydte2.domain.usecase.LoadingUseCase;
import com.alrirex.mydte2.domain.usecase.SaveLocationUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Holds providers rather than instances, so no dependency is resolved until get() runs. Each call
 * builds a new SearchNewLocationResultViewModel.
 */
public final class SearchNewLocationResultViewModel_Factory implements Factory<SearchNewLocationResultViewModel> {
  private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  private final Provider<LoadingUseCase> loadingUseCaseProvider;

  private final Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider;

  private final Provider<SaveLocationUseCase> saveLocationUseCaseProvider;

  private SearchNewLocationResultViewModel_Factory(
      Provider<CoroutineDispatcher> defaultDispatcherProvider,
      Provider<LoadingUseCase> loadingUseCaseProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      Provider<SaveLocationUseCase> saveLocationUseCaseProvider) {
    this.defaultDispatcherProvider = defaultDispatcherProvider;
    this.loadingUseCaseProvider = loadingUseCaseProvider;
    this.firebaseAnalyticsManagerProvider = firebaseAnalyticsManagerProvider;
    this.saveLocationUseCaseProvider = saveLocationUseCaseProvider;
  }

  @Override
  public SearchNewLocationResultViewModel get() {
    // The argument order must match the ViewModel constructor: dispatcher, loading use case,
    // analytics, then save-location use case. Each provider is asked once per call, so scoping
    // decides sharing.
    return newInstance(defaultDispatcherProvider.get(), loadingUseCaseProvider.get(), firebaseAnalyticsManagerProvider.get(), saveLocationUseCaseProvider.get());
  }

  /**
   * Only wraps the providers; nothing is created or checked here.
   */
  public static SearchNewLocationResultViewModel_Factory create(
      Provider<CoroutineDispatcher> defaultDispatcherProvider,
      Provider<LoadingUseCase> loadingUseCaseProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      Provider<SaveLocationUseCase> saveLocationUseCaseProvider) {
    return new SearchNewLocationResultViewModel_Factory(defaultDispatcherProvider, loadingUseCaseProvider, firebaseAnalyticsManagerProvider, saveLocationUseCaseProvider);
  }

  /**
   * Takes ready instances, so a caller that already holds them can skip the providers.
   */
  public static SearchNewLocationResultViewModel newInstance(CoroutineDispatcher defaultDispatcher,
      LoadingUseCase loadingUseCase, FirebaseAnalyticsManager firebaseAnalyticsManager,
      SaveLocationUseCase saveLocationUseCase) {
    return new SearchNewLocationResultViewModel(defaultDispatcher, loadingUseCase, firebaseAnalyticsManager, saveLocationUseCase);
  }
}
