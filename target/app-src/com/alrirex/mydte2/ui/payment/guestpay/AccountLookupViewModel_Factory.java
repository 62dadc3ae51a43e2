package com.alrirex.mydte2.ui.payment.guestpay;

import android.content.SharedPreferences;

import com.alrirex.mydte2.domain.analytics.FirebaseAnalyticsManager;
import com.alrirex.mydte2.domain.datainteractor.GuestPaymentDataInteractor;
import com.alrirex.mydte2.domain.repository.BootstrapRepository;
import com.alrirex.mydte2.domain.usecase.LoadingUseCase;
import com.alrirex.mydte2.domain.usecase.PaymentMethodUseCase;
import com.alrirex.mydte2.domain.usecase.UserTypesUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Builds AccountLookupViewModel from eight providers. Every get() call constructs a new view
 * model, because newInstance always calls the constructor.
 */
public final class AccountLookupViewModel_Factory implements Factory<AccountLookupViewModel> {
  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<GuestPaymentDataInteractor> guestPaymentDataInteractorProvider;

  private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  private final Provider<LoadingUseCase> loadingUseCaseProvider;

  private final Provider<PaymentMethodUseCase> paymentMethodUseCaseProvider;

  private final Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider;

  private final Provider<UserTypesUseCase> userTypesUseCaseProvider;

  private final Provider<BootstrapRepository> bootstrapRepositoryProvider;

  /**
   * Only create() can call this. It stores the providers without calling them, so no dependency is
   * built until get() runs.
   */
  private AccountLookupViewModel_Factory(Provider<SharedPreferences> preferencesProvider,
      Provider<GuestPaymentDataInteractor> guestPaymentDataInteractorProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider,
      Provider<LoadingUseCase> loadingUseCaseProvider,
      Provider<PaymentMethodUseCase> paymentMethodUseCaseProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      Provider<UserTypesUseCase> userTypesUseCaseProvider,
      Provider<BootstrapRepository> bootstrapRepositoryProvider) {
    this.preferencesProvider = preferencesProvider;
    this.guestPaymentDataInteractorProvider = guestPaymentDataInteractorProvider;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
    this.loadingUseCaseProvider = loadingUseCaseProvider;
    this.paymentMethodUseCaseProvider = paymentMethodUseCaseProvider;
    this.firebaseAnalyticsManagerProvider = firebaseAnalyticsManagerProvider;
    this.userTypesUseCaseProvider = userTypesUseCaseProvider;
    this.bootstrapRepositoryProvider = bootstrapRepositoryProvider;
  }

  @Override
  public AccountLookupViewModel get() {
    // Providers are resolved here, left to right in constructor order. Whether a dependency is
    // shared or fresh depends on that provider's own scope, not on this factory.
    return newInstance(preferencesProvider.get(), guestPaymentDataInteractorProvider.get(), defaultDispatcherProvider.get(), loadingUseCaseProvider.get(), paymentMethodUseCaseProvider.get(), firebaseAnalyticsManagerProvider.get(), userTypesUseCaseProvider.get(), bootstrapRepositoryProvider.get());
  }

  /**
   * Static entry point for component wiring. It takes providers rather than instances so each view
   * model gets its dependencies at creation time.
   */
  public static AccountLookupViewModel_Factory create(
      Provider<SharedPreferences> preferencesProvider,
      Provider<GuestPaymentDataInteractor> guestPaymentDataInteractorProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider,
      Provider<LoadingUseCase> loadingUseCaseProvider,
      Provider<PaymentMethodUseCase> paymentMethodUseCaseProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      Provider<UserTypesUseCase> userTypesUseCaseProvider,
      Provider<BootstrapRepository> bootstrapRepositoryProvider) {
    return new AccountLookupViewModel_Factory(preferencesProvider, guestPaymentDataInteractorProvider, defaultDispatcherProvider, loadingUseCaseProvider, paymentMethodUseCaseProvider, firebaseAnalyticsManagerProvider, userTypesUseCaseProvider, bootstrapRepositoryProvider);
  }

  /**
   * Builds the view model from ready instances, bypassing the providers. The argument order
   * mirrors the constructor, so adding or reordering a constructor parameter means updating this
   * method, get() and create() together.
   */
  public static AccountLookupViewModel newInstance(SharedPreferences preferences,
      GuestPaymentDataInteractor guestPaymentDataInteractor,
      CoroutineDispatcher defaultDispatcher, LoadingUseCase loadingUseCase,
      PaymentMethodUseCase paymentMethodUseCase,
      FirebaseAnalyticsManager firebaseAnalyticsManager, UserTypesUseCase userTypesUseCase,
      BootstrapRepository bootstrapRepository) {
    return new AccountLookupViewModel(preferences, guestPaymentDataInteractor, defaultDispatcher, loadingUseCase, paymentMethodUseCase, firebaseAnalyticsManager, userTypesUseCase, bootstrapRepository);
  }
}
