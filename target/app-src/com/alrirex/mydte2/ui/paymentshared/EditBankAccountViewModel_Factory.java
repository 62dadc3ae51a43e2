package com.alrirex.mydte2.ui.paymentshared;

import com.alrirex.mydte2.domain.analytics.FirebaseAnalyticsManager;
import com.alrirex.mydte2.domain.repository.AuthPaymentRepository;
import com.alrirex.mydte2.domain.usecase.LoadingUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Returns a new EditBankAccountViewModel on every get(). The factory keeps providers, not
 * instances.
 */
public final class EditBankAccountViewModel_Factory implements Factory<EditBankAccountViewModel> {
  private final Provider<AuthPaymentRepository> authPaymentRepositoryProvider;

  private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  private final Provider<LoadingUseCase> loadingUseCaseProvider;

  private final Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider;

  public EditBankAccountViewModel_Factory(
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
  public EditBankAccountViewModel get() {
    // Providers are resolved on each call, in constructor order. A failure in any provider aborts
    // creation before the view model is constructed.
    return newInstance(authPaymentRepositoryProvider.get(), defaultDispatcherProvider.get(), loadingUseCaseProvider.get(), firebaseAnalyticsManagerProvider.get());
  }

  public static EditBankAccountViewModel_Factory create(
      Provider<AuthPaymentRepository> authPaymentRepositoryProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider,
      Provider<LoadingUseCase> loadingUseCaseProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider) {
    return new EditBankAccountViewModel_Factory(authPaymentRepositoryProvider, defaultDispatcherProvider, loadingUseCaseProvider, firebaseAnalyticsManagerProvider);
  }

  /**
   * Builds the view model from resolved dependencies. Its parameter order must follow the
   * constructor, because get() forwards through this method.
   */
  public static EditBankAccountViewModel newInstance(AuthPaymentRepository authPaymentRepository,
      CoroutineDispatcher defaultDispatcher, LoadingUseCase loadingUseCase,
      FirebaseAnalyticsManager firebaseAnalyticsManager) {
    return new EditBankAccountViewModel(authPaymentRepository, defaultDispatcher, loadingUseCase, firebaseAnalyticsManager);
  }
}
