package com.alrirex.mydte2.ui.payment.bulkpay;

import com.alrirex.mydte2.domain.analytics.FirebaseAnalyticsManager;
import com.alrirex.mydte2.domain.repository.AuthPaymentRepository;
import com.alrirex.mydte2.domain.usecase.LoadingUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Keeps providers, so the dependencies are resolved only when get() builds a view model.
 */
public final class BulkEditCardViewModel_Factory implements Factory<BulkEditCardViewModel> {
  private final Provider<AuthPaymentRepository> authPaymentRepositoryProvider;

  private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  private final Provider<LoadingUseCase> loadingUseCaseProvider;

  private final Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider;

  /**
   * Private so that create() is the only way to get a factory.
   */
  private BulkEditCardViewModel_Factory(
      Provider<AuthPaymentRepository> authPaymentRepositoryProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider,
      Provider<LoadingUseCase> loadingUseCaseProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider) {
    this.authPaymentRepositoryProvider = authPaymentRepositoryProvider;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
    this.loadingUseCaseProvider = loadingUseCaseProvider;
    this.firebaseAnalyticsManagerProvider = firebaseAnalyticsManagerProvider;
  }

  @Override
  public BulkEditCardViewModel get() {
    // Each call resolves the providers again and returns a new view model; any sharing comes from
    // the providers' scopes.
    return newInstance(authPaymentRepositoryProvider.get(), defaultDispatcherProvider.get(), loadingUseCaseProvider.get(), firebaseAnalyticsManagerProvider.get());
  }

  /**
   * Returns a new factory on every call.
   */
  public static BulkEditCardViewModel_Factory create(
      Provider<AuthPaymentRepository> authPaymentRepositoryProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider,
      Provider<LoadingUseCase> loadingUseCaseProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider) {
    return new BulkEditCardViewModel_Factory(authPaymentRepositoryProvider, defaultDispatcherProvider, loadingUseCaseProvider, firebaseAnalyticsManagerProvider);
  }

  /**
   * Direct construction from ready dependencies; get() also delegates here.
   */
  public static BulkEditCardViewModel newInstance(
      AuthPaymentRepository authPaymentRepository, CoroutineDispatcher defaultDispatcher,
      LoadingUseCase loadingUseCase, FirebaseAnalyticsManager firebaseAnalyticsManager) {
    return new BulkEditCardViewModel(authPaymentRepository, defaultDispatcher, loadingUseCase, firebaseAnalyticsManager);
  }
}
