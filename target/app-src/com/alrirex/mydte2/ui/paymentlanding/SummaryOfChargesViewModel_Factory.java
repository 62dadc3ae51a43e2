package com.alrirex.mydte2.ui.paymentlanding;

import com.alrirex.mydte2.domain.analytics.FirebaseAnalyticsManager;
import com.alrirex.mydte2.domain.di.AuthUserComponentManager;
import com.alrirex.mydte2.domain.repository.CurrentStatementRepository;
import com.alrirex.mydte2.domain.usecase.LoadingUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SummaryOfChargesViewModel_Factory implements Factory<SummaryOfChargesViewModel> {
  private final Provider<AuthUserComponentManager> authUserComponentManagerProvider;

  private final Provider<CurrentStatementRepository> currentStatementRepositoryProvider;

  private final Provider<LoadingUseCase> loadingUseCaseProvider;

  private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  private final Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider;

  private SummaryOfChargesViewModel_Factory(
      Provider<AuthUserComponentManager> authUserComponentManagerProvider,
      Provider<CurrentStatementRepository> currentStatementRepositoryProvider,
      Provider<LoadingUseCase> loadingUseCaseProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider) {
    this.authUserComponentManagerProvider = authUserComponentManagerProvider;
    this.currentStatementRepositoryProvider = currentStatementRepositoryProvider;
    this.loadingUseCaseProvider = loadingUseCaseProvider;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
    this.firebaseAnalyticsManagerProvider = firebaseAnalyticsManagerProvider;
  }

  @Override
  public SummaryOfChargesViewModel get() {
    // The order here differs from the landing factories: the component manager and statement
    // repository come first. It must match the view model's constructor.
    return newInstance(authUserComponentManagerProvider.get(), currentStatementRepositoryProvider.get(), loadingUseCaseProvider.get(), defaultDispatcherProvider.get(), firebaseAnalyticsManagerProvider.get());
  }

  // The constructor is private, so instances come only from here. The providers are stored but not
  // called until get().
  public static SummaryOfChargesViewModel_Factory create(
      Provider<AuthUserComponentManager> authUserComponentManagerProvider,
      Provider<CurrentStatementRepository> currentStatementRepositoryProvider,
      Provider<LoadingUseCase> loadingUseCaseProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider) {
    return new SummaryOfChargesViewModel_Factory(authUserComponentManagerProvider, currentStatementRepositoryProvider, loadingUseCaseProvider, defaultDispatcherProvider, firebaseAnalyticsManagerProvider);
  }

  // Takes values that are already resolved instead of providers, so no lookups happen here.
  public static SummaryOfChargesViewModel newInstance(
      AuthUserComponentManager authUserComponentManager,
      CurrentStatementRepository currentStatementRepository, LoadingUseCase loadingUseCase,
      CoroutineDispatcher defaultDispatcher,
      FirebaseAnalyticsManager firebaseAnalyticsManager) {
    return new SummaryOfChargesViewModel(authUserComponentManager, currentStatementRepository, loadingUseCase, defaultDispatcher, firebaseAnalyticsManager);
  }
}
