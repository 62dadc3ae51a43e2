package com.alrirex.mydte2.ui.account.managelocation;

import com.alrirex.mydte2.domain.analytics.FirebaseAnalyticsManager;
import com.alrirex.mydte2.domain.repository.SavedLocationRepository;
import com.alrirex.mydte2.domain.usecase.LoadingUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Holds providers rather than instances, so no dependency is resolved until get() runs. Each call
 * builds a new ManageLocationViewModel.
 */
public final class ManageLocationViewModel_Factory implements Factory<ManageLocationViewModel> {
  private final Provider<LoadingUseCase> loadingUseCaseProvider;

  private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  private final Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider;

  private final Provider<SavedLocationRepository> savedLocationRepositoryProvider;

  private ManageLocationViewModel_Factory(Provider<LoadingUseCase> loadingUseCaseProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      Provider<SavedLocationRepository> savedLocationRepositoryProvider) {
    this.loadingUseCaseProvider = loadingUseCaseProvider;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
    this.firebaseAnalyticsManagerProvider = firebaseAnalyticsManagerProvider;
    this.savedLocationRepositoryProvider = savedLocationRepositoryProvider;
  }

  @Override
  public ManageLocationViewModel get() {
    // The argument order must match the ViewModel constructor: loading use case, dispatcher,
    // analytics, repository. Each provider is asked once per call, so whether instances are shared
    // depends on their scoping.
    return newInstance(loadingUseCaseProvider.get(), defaultDispatcherProvider.get(), firebaseAnalyticsManagerProvider.get(), savedLocationRepositoryProvider.get());
  }

  /**
   * Only wraps the providers; nothing is created or checked here.
   */
  public static ManageLocationViewModel_Factory create(
      Provider<LoadingUseCase> loadingUseCaseProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      Provider<SavedLocationRepository> savedLocationRepositoryProvider) {
    return new ManageLocationViewModel_Factory(loadingUseCaseProvider, defaultDispatcherProvider, firebaseAnalyticsManagerProvider, savedLocationRepositoryProvider);
  }

  /**
   * Takes ready instances, so a caller that already holds them can skip the providers.
   */
  public static ManageLocationViewModel newInstance(LoadingUseCase loadingUseCase,
      CoroutineDispatcher defaultDispatcher, FirebaseAnalyticsManager firebaseAnalyticsManager,
      SavedLocationRepository savedLocationRepository) {
    return new ManageLocationViewModel(loadingUseCase, defaultDispatcher, firebaseAnalyticsManager, savedLocationRepository);
  }
}
