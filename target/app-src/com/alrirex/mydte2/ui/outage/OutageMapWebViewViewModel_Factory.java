package com.alrirex.mydte2.ui.outage;

import com.alrirex.mydte2.domain.analytics.FirebaseAnalyticsManager;
import com.alrirex.mydte2.domain.repository.OutageInformationRepository;
import com.alrirex.mydte2.domain.usecase.OutageMapUrlUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Holds providers rather than instances, so each dependency is looked up only when get() runs.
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
public final class OutageMapWebViewViewModel_Factory implements Factory<OutageMapWebViewViewModel> {
  private final Provider<OutageMapUrlUseCase> outageMapUrlUseCaseProvider;

  private final Provider<OutageInformationRepository> outageInfoRepoProvider;

  private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  private final Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider;

  private OutageMapWebViewViewModel_Factory(
      Provider<OutageMapUrlUseCase> outageMapUrlUseCaseProvider,
      Provider<OutageInformationRepository> outageInfoRepoProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider) {
    this.outageMapUrlUseCaseProvider = outageMapUrlUseCaseProvider;
    this.outageInfoRepoProvider = outageInfoRepoProvider;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
    this.firebaseAnalyticsManagerProvider = firebaseAnalyticsManagerProvider;
  }

  @Override
  public OutageMapWebViewViewModel get() {
    // Every call looks up all four providers and builds a new view model; no instance is kept
    // here. Argument order must match newInstance's parameters.
    return newInstance(outageMapUrlUseCaseProvider.get(), outageInfoRepoProvider.get(), defaultDispatcherProvider.get(), firebaseAnalyticsManagerProvider.get());
  }

  public static OutageMapWebViewViewModel_Factory create(
      Provider<OutageMapUrlUseCase> outageMapUrlUseCaseProvider,
      Provider<OutageInformationRepository> outageInfoRepoProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider) {
    // Only stores the providers; none of them is queried until get() is called.
    return new OutageMapWebViewViewModel_Factory(outageMapUrlUseCaseProvider, outageInfoRepoProvider, defaultDispatcherProvider, firebaseAnalyticsManagerProvider);
  }

  public static OutageMapWebViewViewModel newInstance(OutageMapUrlUseCase outageMapUrlUseCase,
      OutageInformationRepository outageInfoRepo, CoroutineDispatcher defaultDispatcher,
      FirebaseAnalyticsManager firebaseAnalyticsManager) {
    // Lets callers supply the dependencies directly, with no providers involved.
    return new OutageMapWebViewViewModel(outageMapUrlUseCase, outageInfoRepo, defaultDispatcher, firebaseAnalyticsManager);
  }
}
