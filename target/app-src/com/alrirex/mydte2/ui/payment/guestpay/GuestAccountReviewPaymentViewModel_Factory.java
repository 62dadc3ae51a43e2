package com.alrirex.mydte2.ui.payment.guestpay;

import com.alrirex.mydte2.domain.analytics.FirebaseAnalyticsManager;
import com.alrirex.mydte2.domain.datainteractor.GuestPaymentDataInteractor;
import com.alrirex.mydte2.domain.usecase.LoadingUseCase;
import com.alrirex.mydte2.domain.usecase.UserTypesUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Builds GuestAccountReviewPaymentViewModel from five providers. Every get() call constructs a new
 * view model, and nothing is cached here.
 */
public final class GuestAccountReviewPaymentViewModel_Factory implements Factory<GuestAccountReviewPaymentViewModel> {
  private final Provider<GuestPaymentDataInteractor> guestPaymentDataInteractorProvider;

  private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  private final Provider<LoadingUseCase> loadingUseCaseProvider;

  private final Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider;

  private final Provider<UserTypesUseCase> userTypesUseCaseProvider;

  /**
   * Only create() can call this. The providers stay unresolved until get(), so wiring builds no
   * dependencies.
   */
  private GuestAccountReviewPaymentViewModel_Factory(
      Provider<GuestPaymentDataInteractor> guestPaymentDataInteractorProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider,
      Provider<LoadingUseCase> loadingUseCaseProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      Provider<UserTypesUseCase> userTypesUseCaseProvider) {
    this.guestPaymentDataInteractorProvider = guestPaymentDataInteractorProvider;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
    this.loadingUseCaseProvider = loadingUseCaseProvider;
    this.firebaseAnalyticsManagerProvider = firebaseAnalyticsManagerProvider;
    this.userTypesUseCaseProvider = userTypesUseCaseProvider;
  }

  @Override
  public GuestAccountReviewPaymentViewModel get() {
    // Resolves each provider at call time in constructor order. Reuse of the loading use case or
    // dispatcher depends on their own bindings.
    return newInstance(guestPaymentDataInteractorProvider.get(), defaultDispatcherProvider.get(), loadingUseCaseProvider.get(), firebaseAnalyticsManagerProvider.get(), userTypesUseCaseProvider.get());
  }

  /**
   * Static entry point for the component. It takes providers so dependencies are fetched per view
   * model.
   */
  public static GuestAccountReviewPaymentViewModel_Factory create(
      Provider<GuestPaymentDataInteractor> guestPaymentDataInteractorProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider,
      Provider<LoadingUseCase> loadingUseCaseProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      Provider<UserTypesUseCase> userTypesUseCaseProvider) {
    return new GuestAccountReviewPaymentViewModel_Factory(guestPaymentDataInteractorProvider, defaultDispatcherProvider, loadingUseCaseProvider, firebaseAnalyticsManagerProvider, userTypesUseCaseProvider);
  }

  /**
   * Direct construction from instances. The parameter order mirrors the constructor, so changes
   * there need matching edits here, in get() and in create().
   */
  public static GuestAccountReviewPaymentViewModel newInstance(
      GuestPaymentDataInteractor guestPaymentDataInteractor, CoroutineDispatcher defaultDispatcher,
      LoadingUseCase loadingUseCase, FirebaseAnalyticsManager firebaseAnalyticsManager,
      UserTypesUseCase userTypesUseCase) {
    return new GuestAccountReviewPaymentViewModel(guestPaymentDataInteractor, defaultDispatcher, loadingUseCase, firebaseAnalyticsManager, userTypesUseCase);
  }
}
