package com.alrirex.mydte2.ui.paymentshared;

import com.alrirex.mydte2.domain.analytics.FirebaseAnalyticsManager;
import com.alrirex.mydte2.domain.repository.AuthPaymentRepository;
import com.alrirex.mydte2.domain.usecase.LoadingUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Makes a new EditBankAccountBottomSheetDialogViewModel on every get(). It needs only four
 * dependencies, fewer than the add-payment view models.
 */
public final class EditBankAccountBottomSheetDialogViewModel_Factory implements Factory<EditBankAccountBottomSheetDialogViewModel> {
  private final Provider<AuthPaymentRepository> authPaymentRepositoryProvider;

  private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  private final Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider;

  private final Provider<LoadingUseCase> loadingUseCaseProvider;

  /**
   * Private, so instances come only through create(). The providers are stored unchecked.
   */
  private EditBankAccountBottomSheetDialogViewModel_Factory(
      Provider<AuthPaymentRepository> authPaymentRepositoryProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      Provider<LoadingUseCase> loadingUseCaseProvider) {
    this.authPaymentRepositoryProvider = authPaymentRepositoryProvider;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
    this.firebaseAnalyticsManagerProvider = firebaseAnalyticsManagerProvider;
    this.loadingUseCaseProvider = loadingUseCaseProvider;
  }

  /**
   * Calls all four providers again on each get(), in constructor-argument order.
   */
  @Override
  public EditBankAccountBottomSheetDialogViewModel get() {
    return newInstance(authPaymentRepositoryProvider.get(), defaultDispatcherProvider.get(), firebaseAnalyticsManagerProvider.get(), loadingUseCaseProvider.get());
  }

  /**
   * Static entry point for wiring. It returns a new factory each time.
   */
  public static EditBankAccountBottomSheetDialogViewModel_Factory create(
      Provider<AuthPaymentRepository> authPaymentRepositoryProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      Provider<LoadingUseCase> loadingUseCaseProvider) {
    return new EditBankAccountBottomSheetDialogViewModel_Factory(authPaymentRepositoryProvider, defaultDispatcherProvider, firebaseAnalyticsManagerProvider, loadingUseCaseProvider);
  }

  /**
   * Builds the view model from ready instances. If the constructor changes, this method and get()
   * must be updated together.
   */
  public static EditBankAccountBottomSheetDialogViewModel newInstance(
      AuthPaymentRepository authPaymentRepository, CoroutineDispatcher defaultDispatcher,
      FirebaseAnalyticsManager firebaseAnalyticsManager, LoadingUseCase loadingUseCase) {
    return new EditBankAccountBottomSheetDialogViewModel(authPaymentRepository, defaultDispatcher, firebaseAnalyticsManager, loadingUseCase);
  }
}
