package com.alrirex.mydte2.ui.payment.authpay;

import com.alrirex.mydte2.domain.analytics.FirebaseAnalyticsManager;
import com.alrirex.mydte2.domain.datainteractor.AuthPaymentDataInteractor;
import com.alrirex.mydte2.domain.di.AuthUserComponentManager;
import com.alrirex.mydte2.domain.repository.BootstrapRepository;
import com.alrirex.mydte2.domain.usecase.PaymentDatePickerUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Builds a PaymentDateViewModel from six providers. Each get() call constructs a new view model,
 * so reuse or scoping is up to whoever holds this factory.
 */
public final class PaymentDateViewModel_Factory implements Factory<PaymentDateViewModel> {
  private final Provider<AuthPaymentDataInteractor> authPaymentDataInteractorProvider;

  private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  private final Provider<PaymentDatePickerUseCase> paymentDatePickerUseCaseProvider;

  private final Provider<AuthUserComponentManager> authUserComponentManagerProvider;

  private final Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider;

  private final Provider<BootstrapRepository> bootstrapRepositoryProvider;

  /**
   * Private so instances come only through create(). The stored providers are not called here, so
   * no dependency is resolved until get().
   */
  private PaymentDateViewModel_Factory(
      Provider<AuthPaymentDataInteractor> authPaymentDataInteractorProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider,
      Provider<PaymentDatePickerUseCase> paymentDatePickerUseCaseProvider,
      Provider<AuthUserComponentManager> authUserComponentManagerProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      Provider<BootstrapRepository> bootstrapRepositoryProvider) {
    this.authPaymentDataInteractorProvider = authPaymentDataInteractorProvider;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
    this.paymentDatePickerUseCaseProvider = paymentDatePickerUseCaseProvider;
    this.authUserComponentManagerProvider = authUserComponentManagerProvider;
    this.firebaseAnalyticsManagerProvider = firebaseAnalyticsManagerProvider;
    this.bootstrapRepositoryProvider = bootstrapRepositoryProvider;
  }

  @Override
  public PaymentDateViewModel get() {
    // Each provider is asked once per call, in field order. Unscoped dependencies are therefore
    // fresh for every view model, and a provider that throws stops construction before the
    // constructor runs.
    return newInstance(authPaymentDataInteractorProvider.get(), defaultDispatcherProvider.get(), paymentDatePickerUseCaseProvider.get(), authUserComponentManagerProvider.get(), firebaseAnalyticsManagerProvider.get(), bootstrapRepositoryProvider.get());
  }

  public static PaymentDateViewModel_Factory create(
      Provider<AuthPaymentDataInteractor> authPaymentDataInteractorProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider,
      Provider<PaymentDatePickerUseCase> paymentDatePickerUseCaseProvider,
      Provider<AuthUserComponentManager> authUserComponentManagerProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      Provider<BootstrapRepository> bootstrapRepositoryProvider) {
    return new PaymentDateViewModel_Factory(authPaymentDataInteractorProvider, defaultDispatcherProvider, paymentDatePickerUseCaseProvider, authUserComponentManagerProvider, firebaseAnalyticsManagerProvider, bootstrapRepositoryProvider);
  }

  /**
   * Builds the view model directly from already resolved dependencies. The argument order must
   * stay in step with the PaymentDateViewModel constructor.
   */
  public static PaymentDateViewModel newInstance(
      AuthPaymentDataInteractor authPaymentDataInteractor,
      CoroutineDispatcher defaultDispatcher, PaymentDatePickerUseCase paymentDatePickerUseCase,
      AuthUserComponentManager authUserComponentManager,
      FirebaseAnalyticsManager firebaseAnalyticsManager, BootstrapRepository bootstrapRepository) {
    return new PaymentDateViewModel(authPaymentDataInteractor, defaultDispatcher, paymentDatePickerUseCase, authUserComponentManager, firebaseAnalyticsManager, bootstrapRepository);
  }
}
