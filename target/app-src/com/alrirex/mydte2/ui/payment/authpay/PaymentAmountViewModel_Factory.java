package com.alrirex.mydte2.ui.payment.authpay;

import com.alrirex.mydte2.domain.analytics.FirebaseAnalyticsManager;
import com.alrirex.mydte2.domain.datainteractor.AuthPaymentDataInteractor;
import com.alrirex.mydte2.domain.di.AuthUserComponentManager;
import com.alrirex.mydte2.domain.repository.BootstrapRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Builds a new PaymentAmountViewModel on every get(). Nothing is cached here, so any sharing
 * depends on the providers.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class PaymentAmountViewModel_Factory implements Factory<PaymentAmountViewModel> {
  private final Provider<AuthPaymentDataInteractor> authPaymentDataInteractorProvider;

  private final Provider<AuthUserComponentManager> authUserComponentManagerProvider;

  private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  private final Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider;

  private final Provider<BootstrapRepository> bootstrapRepositoryProvider;

  private PaymentAmountViewModel_Factory(
      Provider<AuthPaymentDataInteractor> authPaymentDataInteractorProvider,
      Provider<AuthUserComponentManager> authUserComponentManagerProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      Provider<BootstrapRepository> bootstrapRepositoryProvider) {
    this.authPaymentDataInteractorProvider = authPaymentDataInteractorProvider;
    this.authUserComponentManagerProvider = authUserComponentManagerProvider;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
    this.firebaseAnalyticsManagerProvider = firebaseAnalyticsManagerProvider;
    this.bootstrapRepositoryProvider = bootstrapRepositoryProvider;
  }

  @Override
  public PaymentAmountViewModel get() {
    // All five providers are queried once per call, in constructor order. The dispatcher comes
    // from its provider and is not chosen here.
    return newInstance(authPaymentDataInteractorProvider.get(), authUserComponentManagerProvider.get(), defaultDispatcherProvider.get(), firebaseAnalyticsManagerProvider.get(), bootstrapRepositoryProvider.get());
  }

  // The constructor is private, so create() is the only way to obtain this factory.
  public static PaymentAmountViewModel_Factory create(
      Provider<AuthPaymentDataInteractor> authPaymentDataInteractorProvider,
      Provider<AuthUserComponentManager> authUserComponentManagerProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      Provider<BootstrapRepository> bootstrapRepositoryProvider) {
    return new PaymentAmountViewModel_Factory(authPaymentDataInteractorProvider, authUserComponentManagerProvider, defaultDispatcherProvider, firebaseAnalyticsManagerProvider, bootstrapRepositoryProvider);
  }

  // Takes resolved dependencies instead of providers, so a caller that already holds them can
  // build the view model without get().
  public static PaymentAmountViewModel newInstance(
      AuthPaymentDataInteractor authPaymentDataInteractor,
      AuthUserComponentManager authUserComponentManager, CoroutineDispatcher defaultDispatcher,
      FirebaseAnalyticsManager firebaseAnalyticsManager, BootstrapRepository bootstrapRepository) {
    return new PaymentAmountViewModel(authPaymentDataInteractor, authUserComponentManager, defaultDispatcher, firebaseAnalyticsManager, bootstrapRepository);
  }
}
