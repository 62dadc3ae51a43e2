package com.alrirex.mydte2.ui.outage.reportProblem.location;

import android.content.SharedPreferences;

import com.alrirex.mydte2.domain.analytics.FirebaseAnalyticsManager;
import com.alrirex.mydte2.domain.datainteractor.OutageDataInteractor;
import com.alrirex.mydte2.domain.usecase.LoadingUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Builds IdentifyLocationViewModel from five providers, including SharedPreferences. Keeping
 * providers means each dependency is fetched when get() runs, not when this factory is created.
 */
public final class IdentifyLocationViewModel_Factory implements Factory<IdentifyLocationViewModel> {
  private final Provider<OutageDataInteractor> outageDataInteractorProvider;

  private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  private final Provider<LoadingUseCase> loadingUseCaseProvider;

  private final Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  public IdentifyLocationViewModel_Factory(
      Provider<OutageDataInteractor> outageDataInteractorProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider,
      Provider<LoadingUseCase> loadingUseCaseProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      Provider<SharedPreferences> preferencesProvider) {
    this.outageDataInteractorProvider = outageDataInteractorProvider;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
    this.loadingUseCaseProvider = loadingUseCaseProvider;
    this.firebaseAnalyticsManagerProvider = firebaseAnalyticsManagerProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public IdentifyLocationViewModel get() {
    // Calls all five providers on every get(), so each call returns a fresh ViewModel. The
    // argument order must match newInstance: interactor, dispatcher, loading use case, analytics,
    // preferences.
    return newInstance(outageDataInteractorProvider.get(), defaultDispatcherProvider.get(), loadingUseCaseProvider.get(), firebaseAnalyticsManagerProvider.get(), preferencesProvider.get());
  }

  /**
   * Wraps the given providers without checking them. A null provider only fails later, when get()
   * calls it.
   */
  public static IdentifyLocationViewModel_Factory create(
      Provider<OutageDataInteractor> outageDataInteractorProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider,
      Provider<LoadingUseCase> loadingUseCaseProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      Provider<SharedPreferences> preferencesProvider) {
    return new IdentifyLocationViewModel_Factory(outageDataInteractorProvider, defaultDispatcherProvider, loadingUseCaseProvider, firebaseAnalyticsManagerProvider, preferencesProvider);
  }

  /**
   * Constructs the ViewModel from ready values. The parameter order mirrors its constructor, so
   * change both together.
   */
  public static IdentifyLocationViewModel newInstance(
      OutageDataInteractor outageDataInteractor, CoroutineDispatcher defaultDispatcher,
      LoadingUseCase loadingUseCase, FirebaseAnalyticsManager firebaseAnalyticsManager,
      SharedPreferences preferences) {
    return new IdentifyLocationViewModel(outageDataInteractor, defaultDispatcher, loadingUseCase, firebaseAnalyticsManager, preferences);
  }
}
