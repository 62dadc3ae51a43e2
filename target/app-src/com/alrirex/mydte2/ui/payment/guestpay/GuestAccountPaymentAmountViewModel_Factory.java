package com.alrirex.mydte2.ui.payment.guestpay;

import com.alrirex.mydte2.domain.analytics.FirebaseAnalyticsManager;
import com.alrirex.mydte2.domain.datainteractor.GuestPaymentDataInteractor;
import com.alrirex.mydte2.domain.repository.BootstrapRepository;
import com.alrirex.mydte2.domain.usecase.UserTypesUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Builds GuestAccountPaymentAmountViewModel from five providers. Every get() call constructs a new
 * view model, with no caching here.
 */
public final class GuestAccountPaymentAmountViewModel_Factory implements Factory<GuestAccountPaymentAmountViewModel> {
  private final Provider<GuestPaymentDataInteractor> guestPaymentDataInteractorProvider;

  private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  private final Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider;

  private final Provider<UserTypesUseCase> userTypesUseCaseProvider;

  private final Provider<BootstrapRepository> bootstrapRepositoryProvider;

  /**
   * Only create() can call this. The providers are kept unresolved until get(), so nothing is
   * built at wiring time.
   */
  private GuestAccountPaymentAmountViewModel_Factory(
      Provider<GuestPaymentDataInteractor> guestPaymentDataInteractorProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      Provider<UserTypesUseCase> userTypesUseCaseProvider,
      Provider<BootstrapRepository> bootstrapRepositoryProvider) {
    this.guestPaymentDataInteractorProvider = guestPaymentDataInteractorProvider;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
    this.firebaseAnalyticsManagerProvider = firebaseAnalyticsManagerProvider;
    this.userTypesUseCaseProvider = userTypesUseCaseProvider;
    this.bootstrapRepositoryProvider = bootstrapRepositoryProvider;
  }

  @Override
  public GuestAccountPaymentAmountViewModel get() {
    // Resolves each provider in constructor order at call time. Sharing of the dispatcher or
    // interactor depends on their own bindings.
    return newInstance(guestPaymentDataInteractorProvider.get(), defaultDispatcherProvider.get(), firebaseAnalyticsManagerProvider.get(), userTypesUseCaseProvider.get(), bootstrapRepositoryProvider.get());
  }

  /**
   * Static entry point for the component. It takes providers so each view model gets its
   * dependencies when it is created.
   */
  public static GuestAccountPaymentAmountViewModel_Factory create(
      Provider<GuestPaymentDataInteractor> guestPaymentDataInteractorProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      Provider<UserTypesUseCase> userTypesUseCaseProvider,
      Provider<BootstrapRepository> bootstrapRepositoryProvider) {
    return new GuestAccountPaymentAmountViewModel_Factory(guestPaymentDataInteractorProvider, defaultDispatcherProvider, firebaseAnalyticsManagerProvider, userTypesUseCaseProvider, bootstrapRepositoryProvider);
  }

  /**
   * Direct construction from instances. The parameter order mirrors the constructor, so a
   * constructor change needs matching edits here, in get() and in create().
   */
  public static GuestAccountPaymentAmountViewModel newInstance(
      GuestPaymentDataInteractor guestPaymentDataInteractor, CoroutineDispatcher defaultDispatcher,
      FirebaseAnalyticsManager firebaseAnalyticsManager, UserTypesUseCase userTypesUseCase,
      BootstrapRepository bootstrapRepository) {
    return new GuestAccountPaymentAmountViewModel(guestPaymentDataInteractor, defaultDispatcher, firebaseAnalyticsManager, userTypesUseCase, bootstrapRepository);
  }
}
