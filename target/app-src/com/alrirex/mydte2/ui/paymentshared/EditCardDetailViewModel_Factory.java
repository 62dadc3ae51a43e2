package com.alrirex.mydte2.ui.paymentshared;

import com.alrirex.mydte2.domain.analytics.FirebaseAnalyticsManager;
import com.alrirex.mydte2.domain.repository.AuthPaymentRepository;
import com.alrirex.mydte2.domain.usecase.LoadingUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Each get() yields a new EditCardDetailViewModel. Only providers are stored, so nothing is cached
 * between calls.
 */
public final class EditCardDetailViewModel_Factory implements Factory<EditCardDetailViewModel> {
  private final Provider<AuthPaymentRepository> authPaymentRepositoryProvider;

  private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  private final Provider<LoadingUseCase> loadingUseCaseProvider;

  private final Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider;

  public EditCardDetailViewModel_Factory(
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
  public EditCardDetailViewModel get() {
    // Every provider is queried again per call, in constructor order. If one throws, construction
    // is abandoned before the view model exists.
    return newInstance(authPaymentRepositoryProvider.get(), defaultDispatcherProvider.get(), loadingUseCaseProvider.get(), firebaseAnalyticsManagerProvider.get());
  }

  public static EditCardDetailViewModel_Factory create(
      Provider<AuthPaymentRepository> authPaymentRepositoryProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider,
      Provider<LoadingUseCase> loadingUseCaseProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider) {
    return new EditCardDetailViewModel_Factory(authPaymentRepositoryProvider, defaultDispatcherProvider, loadingUseCaseProvider, firebaseAnalyticsManagerProvider);
  }

  /**
   * Direct construction from resolved dependencies. It must stay aligned with the constructor's
   * parameter order, since get() delegates here.
   */
  public static EditCardDetailViewModel newInstance(AuthPaymentRepository authPaymentRepository,
      CoroutineDispatcher defaultDispatcher, LoadingUseCase loadingUseCase,
      FirebaseAnalyticsManager firebaseAnalyticsManager) {
    return new EditCardDetailViewModel(authPaymentRepository, defaultDispatcher, loadingUseCase, firebaseAnalyticsManager);
  }
}
