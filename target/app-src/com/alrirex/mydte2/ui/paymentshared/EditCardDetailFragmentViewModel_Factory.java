package com.alrirex.mydte2.ui.paymentshared;

import com.alrirex.mydte2.domain.analytics.FirebaseAnalyticsManager;
import com.alrirex.mydte2.domain.repository.AuthPaymentRepository;
import com.alrirex.mydte2.domain.usecase.LoadingUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Builds EditCardDetailFragmentViewModel from four providers. Each get() call makes a new view
 * model and asks every provider for its dependency again.
 */
public final class EditCardDetailFragmentViewModel_Factory implements Factory<EditCardDetailFragmentViewModel> {
  private final Provider<AuthPaymentRepository> authPaymentRepositoryProvider;

  private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  private final Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider;

  private final Provider<LoadingUseCase> loadingUseCaseProvider;

  private EditCardDetailFragmentViewModel_Factory(
      Provider<AuthPaymentRepository> authPaymentRepositoryProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      Provider<LoadingUseCase> loadingUseCaseProvider) {
    this.authPaymentRepositoryProvider = authPaymentRepositoryProvider;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
    this.firebaseAnalyticsManagerProvider = firebaseAnalyticsManagerProvider;
    this.loadingUseCaseProvider = loadingUseCaseProvider;
  }

  @Override
  public EditCardDetailFragmentViewModel get() {
    // Arguments follow the view model constructor's order: repository, dispatcher, analytics, then
    // loading use case.
    return newInstance(authPaymentRepositoryProvider.get(), defaultDispatcherProvider.get(), firebaseAnalyticsManagerProvider.get(), loadingUseCaseProvider.get());
  }

  /**
   * The constructor is private, so factories are made only through this method. The providers are
   * held, not resolved, until get() runs.
   */
  public static EditCardDetailFragmentViewModel_Factory create(
      Provider<AuthPaymentRepository> authPaymentRepositoryProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      Provider<LoadingUseCase> loadingUseCaseProvider) {
    return new EditCardDetailFragmentViewModel_Factory(authPaymentRepositoryProvider, defaultDispatcherProvider, firebaseAnalyticsManagerProvider, loadingUseCaseProvider);
  }

  /**
   * Builds the view model straight from ready instances, without going through any provider.
   */
  public static EditCardDetailFragmentViewModel newInstance(
      AuthPaymentRepository authPaymentRepository, CoroutineDispatcher defaultDispatcher,
      FirebaseAnalyticsManager firebaseAnalyticsManager, LoadingUseCase loadingUseCase) {
    return new EditCardDetailFragmentViewModel(authPaymentRepository, defaultDispatcher, firebaseAnalyticsManager, loadingUseCase);
  }
}
