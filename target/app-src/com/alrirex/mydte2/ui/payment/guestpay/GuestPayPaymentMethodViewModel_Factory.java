package com.alrirex.mydte2.ui.payment.guestpay;

import com.alrirex.mydte2.domain.analytics.FirebaseAnalyticsManager;
import com.alrirex.mydte2.domain.datainteractor.GuestPaymentDataInteractor;
import com.alrirex.mydte2.domain.usecase.UserTypesUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Builds a GuestPayPaymentMethodViewModel from four providers; every get() makes a new view model.
 */
public final class GuestPayPaymentMethodViewModel_Factory implements Factory<GuestPayPaymentMethodViewModel> {
  private final Provider<GuestPaymentDataInteractor> guestPaymentDataInteractorProvider;

  private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  private final Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider;

  private final Provider<UserTypesUseCase> userTypesUseCaseProvider;

  private GuestPayPaymentMethodViewModel_Factory(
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
  public GuestPayPaymentMethodViewModel get() {
    // Each provider is asked on every call, in constructor order, so whether dependencies are
    // shared depends on how each one is scoped.
    return newInstance(guestPaymentDataInteractorProvider.get(), defaultDispatcherProvider.get(), firebaseAnalyticsManagerProvider.get(), userTypesUseCaseProvider.get());
  }

  /**
   * Stores the providers without calling them, so nothing is built until get() runs.
   */
  public static GuestPayPaymentMethodViewModel_Factory create(
      Provider<GuestPaymentDataInteractor> guestPaymentDataInteractorProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      Provider<UserTypesUseCase> userTypesUseCaseProvider) {
    return new GuestPayPaymentMethodViewModel_Factory(guestPaymentDataInteractorProvider, defaultDispatcherProvider, firebaseAnalyticsManagerProvider, userTypesUseCaseProvider);
  }

  /**
   * Skips the providers; arguments go straight to the constructor, so their order must stay in
   * step with it.
   */
  public static GuestPayPaymentMethodViewModel newInstance(
      GuestPaymentDataInteractor guestPaymentDataInteractor,
      CoroutineDispatcher defaultDispatcher, FirebaseAnalyticsManager firebaseAnalyticsManager,
      UserTypesUseCase userTypesUseCase) {
    return new GuestPayPaymentMethodViewModel(guestPaymentDataInteractor, defaultDispatcher, firebaseAnalyticsManager, userTypesUseCase);
  }
}
