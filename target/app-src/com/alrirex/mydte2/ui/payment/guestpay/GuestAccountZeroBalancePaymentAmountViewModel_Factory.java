package com.alrirex.mydte2.ui.payment.guestpay;

import com.alrirex.mydte2.domain.analytics.FirebaseAnalyticsManager;
import com.alrirex.mydte2.domain.datainteractor.GuestPaymentDataInteractor;
import com.alrirex.mydte2.domain.usecase.UserTypesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Produces a new GuestAccountZeroBalancePaymentAmountViewModel on every get(). Only the four
 * providers are kept, never a built view model.
 */
public final class GuestAccountZeroBalancePaymentAmountViewModel_Factory implements Factory<GuestAccountZeroBalancePaymentAmountViewModel> {
  private final Provider<GuestPaymentDataInteractor> guestPaymentDataInteractorProvider;

  private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  private final Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider;

  private final Provider<UserTypesUseCase> userTypesUseCaseProvider;

  public GuestAccountZeroBalancePaymentAmountViewModel_Factory(
      Provider<GuestPaymentDataInteractor> guestPaymentDataInteractorProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      Provider<UserTypesUseCase> userTypesUseCaseProvider) {
    this.guestPaymentDataInteractorProvider = guestPaymentDataInteractorProvider;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
    this.firebaseAnalyticsManagerProvider = firebaseAnalyticsManagerProvider;
    this.userTypesUseCaseProvider = userTypesUseCaseProvider;
  }

  @Override
  public GuestAccountZeroBalancePaymentAmountViewModel get() {
    // Each provider is asked again on every call. Whether it returns a shared or a fresh
    // dependency depends on its own binding. If any provider throws, no view model is built.
    return newInstance(guestPaymentDataInteractorProvider.get(), defaultDispatcherProvider.get(), firebaseAnalyticsManagerProvider.get(), userTypesUseCaseProvider.get());
  }

  public static GuestAccountZeroBalancePaymentAmountViewModel_Factory create(
      Provider<GuestPaymentDataInteractor> guestPaymentDataInteractorProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      Provider<UserTypesUseCase> userTypesUseCaseProvider) {
    return new GuestAccountZeroBalancePaymentAmountViewModel_Factory(guestPaymentDataInteractorProvider, defaultDispatcherProvider, firebaseAnalyticsManagerProvider, userTypesUseCaseProvider);
  }

  /**
   * Static path for callers that already hold resolved dependencies. Parameter order must match
   * the view model constructor, so a constructor change means editing this signature and get()
   * together.
   */
  public static GuestAccountZeroBalancePaymentAmountViewModel newInstance(
      GuestPaymentDataInteractor guestPaymentDataInteractor,
      CoroutineDispatcher defaultDispatcher, FirebaseAnalyticsManager firebaseAnalyticsManager,
      UserTypesUseCase userTypesUseCase) {
    return new GuestAccountZeroBalancePaymentAmountViewModel(guestPaymentDataInteractor, defaultDispatcher, firebaseAnalyticsManager, userTypesUseCase);
  }
}
