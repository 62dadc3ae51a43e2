package com.alrirex.mydte2.ui.outage;

import com.alrirex.mydte2.domain.analytics.FirebaseAnalyticsManager;
import com.alrirex.mydte2.domain.repository.OutageInformationRepository;
import com.alrirex.mydte2.domain.usecase.LoadingUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Keeps providers, not instances, so each dependency is looked up only when get() runs.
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
public final class OutageViewModel_Factory implements Factory<OutageViewModel> {
  private final Provider<OutageInformationRepository> outageInformationRepositoryProvider;

  private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  private final Provider<LoadingUseCase> loadingUseCaseProvider;

  private final Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider;

  private OutageViewModel_Factory(
      Provider<OutageInformationRepository> outageInformationRepositoryProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider,
      Provider<LoadingUseCase> loadingUseCaseProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider) {
    this.outageInformationRepositoryProvider = outageInformationRepositoryProvider;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
    this.loadingUseCaseProvider = loadingUseCaseProvider;
    this.firebaseAnalyticsManagerProvider = firebaseAnalyticsManagerProvider;
  }

  @Override
  public OutageViewModel get() {
    // Every call looks up all four providers and builds a new view model; no instance is kept.
    // Argument order must match newInstance's parameters.
    return newInstance(outageInformationRepositoryProvider.get(), defaultDispatcherProvider.get(), loadingUseCaseProvider.get(), firebaseAnalyticsManagerProvider.get());
  }

  public static OutageViewModel_Factory create(
      Provider<OutageInformationRepository> outageInformationRepositoryProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider,
      Provider<LoadingUseCase> loadingUseCaseProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider) {
    // Only stores the providers; none of them is queried until get() is called.
    return new OutageViewModel_Factory(outageInformationRepositoryProvider, defaultDispatcherProvider, loadingUseCaseProvider, firebaseAnalyticsManagerProvider);
  }

  public static OutageViewModel newInstance(
      OutageInformationRepository outageInformationRepository,
      CoroutineDispatcher defaultDispatcher, LoadingUseCase loadingUseCase,
      FirebaseAnalyticsManager firebaseAnalyticsManager) {
    // Lets callers pass dependencies directly, skipping the providers.
    return new OutageViewModel(outageInformationRepository, defaultDispatcher, loadingUseCase, firebaseAnalyticsManager);
  }
}
