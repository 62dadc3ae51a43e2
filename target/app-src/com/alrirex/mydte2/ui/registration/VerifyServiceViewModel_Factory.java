package com.alrirex.mydte2.ui.registration;

import com.alrirex.mydte2.domain.analytics.FirebaseAnalyticsManager;
import com.alrirex.mydte2.domain.datainteractor.RegistrationDataInteractor;
import com.alrirex.mydte2.domain.usecase.LoadingUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Each get() builds a fresh view model; this factory caches no instance of it.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class VerifyServiceViewModel_Factory implements Factory<VerifyServiceViewModel> {
  private final Provider<RegistrationDataInteractor> registrationDataInteractorProvider;

  private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  private final Provider<LoadingUseCase> loadingUseCaseProvider;

  private final Provider<FirebaseAnalyticsManager> analyticsManagerProvider;

  private VerifyServiceViewModel_Factory(
      Provider<RegistrationDataInteractor> registrationDataInteractorProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider,
      Provider<LoadingUseCase> loadingUseCaseProvider,
      Provider<FirebaseAnalyticsManager> analyticsManagerProvider) {
    this.registrationDataInteractorProvider = registrationDataInteractorProvider;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
    this.loadingUseCaseProvider = loadingUseCaseProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public VerifyServiceViewModel get() {
    // All four providers are queried on every call, in constructor order, so each dependency's
    // scoping is decided by its provider.
    return newInstance(registrationDataInteractorProvider.get(), defaultDispatcherProvider.get(), loadingUseCaseProvider.get(), analyticsManagerProvider.get());
  }

  // Dependencies stay unresolved here; nothing is fetched until get() runs.
  public static VerifyServiceViewModel_Factory create(
      Provider<RegistrationDataInteractor> registrationDataInteractorProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider,
      Provider<LoadingUseCase> loadingUseCaseProvider,
      Provider<FirebaseAnalyticsManager> analyticsManagerProvider) {
    return new VerifyServiceViewModel_Factory(registrationDataInteractorProvider, defaultDispatcherProvider, loadingUseCaseProvider, analyticsManagerProvider);
  }

  // Takes already resolved dependencies; argument order must match the view model constructor,
  // since all are passed straight through.
  public static VerifyServiceViewModel newInstance(
      RegistrationDataInteractor registrationDataInteractor,
      CoroutineDispatcher defaultDispatcher, LoadingUseCase loadingUseCase,
      FirebaseAnalyticsManager analyticsManager) {
    return new VerifyServiceViewModel(registrationDataInteractor, defaultDispatcher, loadingUseCase, analyticsManager);
  }
}
