package com.alrirex.mydte2.ui.account.managelocation;

import com.alrirex.mydte2.domain.analytics.FirebaseAnalyticsManager;
import com.alrirex.mydte2.domain.datainteractor.SiteAndStatusDataInteractor;
import com.alrirex.mydte2.domain.usecase.LoadingUseCase;
import com.alrirex.mydte2.domain.usecase.SaveLocationUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Holds five providers rather than instances, so no dependency is resolved until get() runs. Each
 * call builds a new SearchNewLocationViewModel.
 */
public final class SearchNewLocationViewModel_Factory implements Factory<SearchNewLocationViewModel> {
  private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  private final Provider<LoadingUseCase> loadingUseCaseProvider;

  private final Provider<SiteAndStatusDataInteractor> siteAndStatusDataInteractorProvider;

  private final Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider;

  private final Provider<SaveLocationUseCase> saveLocationUseCaseProvider;

  private SearchNewLocationViewModel_Factory(
      Provider<CoroutineDispatcher> defaultDispatcherProvider,
      Provider<LoadingUseCase> loadingUseCaseProvider,
      Provider<SiteAndStatusDataInteractor> siteAndStatusDataInteractorProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      Provider<SaveLocationUseCase> saveLocationUseCaseProvider) {
    this.defaultDispatcherProvider = defaultDispatcherProvider;
    this.loadingUseCaseProvider = loadingUseCaseProvider;
    this.siteAndStatusDataInteractorProvider = siteAndStatusDataInteractorProvider;
    this.firebaseAnalyticsManagerProvider = firebaseAnalyticsManagerProvider;
    this.saveLocationUseCaseProvider = saveLocationUseCaseProvider;
  }

  @Override
  public SearchNewLocationViewModel get() {
    // The argument order must match the ViewModel constructor: dispatcher, loading use case, site
    // interactor, analytics, then save-location use case. Swapping two parameters of the same type
    // would compile but wire the wrong object. Each provider is asked once per call, so scoping
    // decides sharing.
    return newInstance(defaultDispatcherProvider.get(), loadingUseCaseProvider.get(), siteAndStatusDataInteractorProvider.get(), firebaseAnalyticsManagerProvider.get(), saveLocationUseCaseProvider.get());
  }

  /**
   * Only wraps the providers; nothing is created or checked here.
   */
  public static SearchNewLocationViewModel_Factory create(
      Provider<CoroutineDispatcher> defaultDispatcherProvider,
      Provider<LoadingUseCase> loadingUseCaseProvider,
      Provider<SiteAndStatusDataInteractor> siteAndStatusDataInteractorProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      Provider<SaveLocationUseCase> saveLocationUseCaseProvider) {
    return new SearchNewLocationViewModel_Factory(defaultDispatcherProvider, loadingUseCaseProvider, siteAndStatusDataInteractorProvider, firebaseAnalyticsManagerProvider, saveLocationUseCaseProvider);
  }

  /**
   * Takes ready instances in the same order as get(), so a caller that already holds them can skip
   * the providers.
   */
  public static SearchNewLocationViewModel newInstance(CoroutineDispatcher defaultDispatcher,
      LoadingUseCase loadingUseCase, SiteAndStatusDataInteractor siteAndStatusDataInteractor,
      FirebaseAnalyticsManager firebaseAnalyticsManager, SaveLocationUseCase saveLocationUseCase) {
    return new SearchNewLocationViewModel(defaultDispatcher, loadingUseCase, siteAndStatusDataInteractor, firebaseAnalyticsManager, saveLocationUseCase);
  }
}
