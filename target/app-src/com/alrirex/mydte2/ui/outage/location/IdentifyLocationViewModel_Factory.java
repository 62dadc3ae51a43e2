package com.alrirex.mydte2.ui.outage.location;

import com.alrirex.mydte2.domain.analytics.FirebaseAnalyticsManager;
import com.alrirex.mydte2.domain.datainteractor.OutageCenterDataInteractorProvider;
import com.alrirex.mydte2.domain.usecase.LoadingUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Builds IdentifyLocationViewModel from four providers. Every get() constructs a new view model
 * and never caches one.
 */
public final class IdentifyLocationViewModel_Factory implements Factory<IdentifyLocationViewModel> {
  private final Provider<OutageCenterDataInteractorProvider> outageCenterDataInteractorProvider;

  private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  private final Provider<LoadingUseCase> loadingUseCaseProvider;

  private final Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider;

  /**
   * Private so that instances are only obtained through create().
   */
  private IdentifyLocationViewModel_Factory(
      Provider<OutageCenterDataInteractorProvider> outageCenterDataInteractorProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider,
      Provider<LoadingUseCase> loadingUseCaseProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider) {
    this.outageCenterDataInteractorProvider = outageCenterDataInteractorProvider;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
    this.loadingUseCaseProvider = loadingUseCaseProvider;
    this.firebaseAnalyticsManagerProvider = firebaseAnalyticsManagerProvider;
  }

  @Override
  public IdentifyLocationViewModel get() {
    // Each provider is resolved on every call. The argument order must match the view model
    // constructor: interactor, dispatcher, loading use case, analytics.
    return newInstance(outageCenterDataInteractorProvider.get(), defaultDispatcherProvider.get(), loadingUseCaseProvider.get(), firebaseAnalyticsManagerProvider.get());
  }

  public static IdentifyLocationViewModel_Factory create(
      Provider<OutageCenterDataInteractorProvider> outageCenterDataInteractorProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider,
      Provider<LoadingUseCase> loadingUseCaseProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider) {
    return new IdentifyLocationViewModel_Factory(outageCenterDataInteractorProvider, defaultDispatcherProvider, loadingUseCaseProvider, firebaseAnalyticsManagerProvider);
  }

  /**
   * Use this when the dependencies are already resolved. It skips the providers and calls the
   * constructor directly.
   */
  public static IdentifyLocationViewModel newInstance(
      OutageCenterDataInteractorProvider outageCenterDataInteractorProvider,
      CoroutineDispatcher defaultDispatcher, LoadingUseCase loadingUseCase,
      FirebaseAnalyticsManager firebaseAnalyticsManager) {
    return new IdentifyLocationViewModel(outageCenterDataInteractorProvider, defaultDispatcher, loadingUseCase, firebaseAnalyticsManager);
  }
}
