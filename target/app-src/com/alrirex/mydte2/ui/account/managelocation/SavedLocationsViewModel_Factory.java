package com.alrirex.mydte2.ui.account.managelocation;

import com.alrirex.mydte2.domain.analytics.FirebaseAnalyticsManager;
import com.alrirex.mydte2.domain.datainteractor.SiteAndStatusDataInteractor;
import com.alrirex.mydte2.domain.usecase.LoadingUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Holds providers rather than instances, so no dependency is resolved until get() runs. Each call
 * builds a new SavedLocationsViewModel.
 */
public final class SavedLocationsViewModel_Factory implements Factory<SavedLocationsViewModel> {
  private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  private final Provider<LoadingUseCase> loadingUseCaseProvider;

  private final Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider;

  private final Provider<SiteAndStatusDataInteractor> sitesAndStatusInteractorProvider;

  private SavedLocationsViewModel_Factory(Provider<CoroutineDispatcher> defaultDispatcherProvider,
      Provider<LoadingUseCase> loadingUseCaseProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      Provider<SiteAndStatusDataInteractor> sitesAndStatusInteractorProvider) {
    this.defaultDispatcherProvider = defaultDispatcherProvider;
    this.loadingUseCaseProvider = loadingUseCaseProvider;
    this.firebaseAnalyticsManagerProvider = firebaseAnalyticsManagerProvider;
    this.sitesAndStatusInteractorProvider = sitesAndStatusInteractorProvider;
  }

  @Override
  public SavedLocationsViewModel get() {
    // The argument order must match the ViewModel constructor: dispatcher first, then loading use
    // case, analytics and site interactor. Each provider is asked once per call, so scoping
    // decides sharing.
    return newInstance(defaultDispatcherProvider.get(), loadingUseCaseProvider.get(), firebaseAnalyticsManagerProvider.get(), sitesAndStatusInteractorProvider.get());
  }

  /**
   * Only wraps the providers; nothing is created or checked here.
   */
  public static SavedLocationsViewModel_Factory create(
      Provider<CoroutineDispatcher> defaultDispatcherProvider,
      Provider<LoadingUseCase> loadingUseCaseProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      Provider<SiteAndStatusDataInteractor> sitesAndStatusInteractorProvider) {
    return new SavedLocationsViewModel_Factory(defaultDispatcherProvider, loadingUseCaseProvider, firebaseAnalyticsManagerProvider, sitesAndStatusInteractorProvider);
  }

  /**
   * Takes ready instances, so a caller that already holds them can skip the providers.
   */
  public static SavedLocationsViewModel newInstance(CoroutineDispatcher defaultDispatcher,
      LoadingUseCase loadingUseCase, FirebaseAnalyticsManager firebaseAnalyticsManager,
      SiteAndStatusDataInteractor sitesAndStatusInteractor) {
    return new SavedLocationsViewModel(defaultDispatcher, loadingUseCase, firebaseAnalyticsManager, sitesAndStatusInteractor);
  }
}
