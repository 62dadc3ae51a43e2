package com.alrirex.mydte2.ui.outage;

import com.alrirex.mydte2.domain.analytics.FirebaseAnalyticsManager;
import com.alrirex.mydte2.domain.datainteractor.OutageCenterDataInteractorProvider;
import com.alrirex.mydte2.domain.usecase.LoadingUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Stores one provider per constructor argument, so dependencies are looked up only when get() is
 * called.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class OutageStatusViewModel_Factory implements Factory<OutageStatusViewModel> {
  private final Provider<OutageCenterDataInteractorProvider> outageCenterDataInteractorProvider;

  private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  private final Provider<LoadingUseCase> loadingUseCaseProvider;

  private final Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider;

  private OutageStatusViewModel_Factory(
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
  public OutageStatusViewModel get() {
    // Each call looks up all four providers and returns a new view model; nothing is cached here.
    // The argument order must follow newInstance's parameter list.
    return newInstance(outageCenterDataInteractorProvider.get(), defaultDispatcherProvider.get(), loadingUseCaseProvider.get(), firebaseAnalyticsManagerProvider.get());
  }

  public static OutageStatusViewModel_Factory create(
      Provider<OutageCenterDataInteractorProvider> outageCenterDataInteractorProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider,
      Provider<LoadingUseCase> loadingUseCaseProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider) {
    // Only keeps the providers; none of them is queried until get().
    return new OutageStatusViewModel_Factory(outageCenterDataInteractorProvider, defaultDispatcherProvider, loadingUseCaseProvider, firebaseAnalyticsManagerProvider);
  }

  public static OutageStatusViewModel newInstance(
      OutageCenterDataInteractorProvider outageCenterDataInteractorProvider,
      CoroutineDispatcher defaultDispatcher, LoadingUseCase loadingUseCase,
      FirebaseAnalyticsManager firebaseAnalyticsManager) {
    // Builds the view model from given dependencies, bypassing the providers.
    return new OutageStatusViewModel(outageCenterDataInteractorProvider, defaultDispatcher, loadingUseCase, firebaseAnalyticsManager);
  }
}
