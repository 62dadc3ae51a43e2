package com.alrirex.mydte2.ui.payment.bulkpay;

import com.alrirex.mydte2.domain.analytics.FirebaseAnalyticsManager;
import com.alrirex.mydte2.domain.datainteractor.BulkPayDataInteractor;
import com.alrirex.mydte2.domain.di.AuthUserComponentManager;
import com.alrirex.mydte2.domain.repository.AuthPaymentRepository;
import com.alrirex.mydte2.domain.repository.PaymentusRespository;
import com.alrirex.mydte2.domain.usecase.LoadingUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Holds providers rather than instances, so the dependencies are looked up only when a view model
 * is built, not when the factory is made.
 */
public final class BulkAddPaymentMethodViewModel_Factory implements Factory<BulkAddPaymentMethodViewModel> {
  private final Provider<AuthPaymentRepository> authPaymentRepositoryProvider;

  private final Provider<BulkPayDataInteractor> bulkPayDataInteractorProvider;

  private final Provider<AuthUserComponentManager> userComponentManagerProvider;

  private final Provider<PaymentusRespository> paymentusRespositoryProvider;

  private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  private final Provider<LoadingUseCase> loadingUseCaseProvider;

  private final Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider;

  /**
   * Private so that factories are obtained only through create().
   */
  private BulkAddPaymentMethodViewModel_Factory(
      Provider<AuthPaymentRepository> authPaymentRepositoryProvider,
      Provider<BulkPayDataInteractor> bulkPayDataInteractorProvider,
      Provider<AuthUserComponentManager> userComponentManagerProvider,
      Provider<PaymentusRespository> paymentusRespositoryProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider,
      Provider<LoadingUseCase> loadingUseCaseProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider) {
    this.authPaymentRepositoryProvider = authPaymentRepositoryProvider;
    this.bulkPayDataInteractorProvider = bulkPayDataInteractorProvider;
    this.userComponentManagerProvider = userComponentManagerProvider;
    this.paymentusRespositoryProvider = paymentusRespositoryProvider;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
    this.loadingUseCaseProvider = loadingUseCaseProvider;
    this.firebaseAnalyticsManagerProvider = firebaseAnalyticsManagerProvider;
  }

  @Override
  public BulkAddPaymentMethodViewModel get() {
    // Asks every provider again and returns a new view model on each call. Any reuse of
    // dependencies depends on how each provider is scoped, not on this factory.
    return newInstance(authPaymentRepositoryProvider.get(), bulkPayDataInteractorProvider.get(), userComponentManagerProvider.get(), paymentusRespositoryProvider.get(), defaultDispatcherProvider.get(), loadingUseCaseProvider.get(), firebaseAnalyticsManagerProvider.get());
  }

  /**
   * Returns a new factory on every call; nothing is shared between factories.
   */
  public static BulkAddPaymentMethodViewModel_Factory create(
      Provider<AuthPaymentRepository> authPaymentRepositoryProvider,
      Provider<BulkPayDataInteractor> bulkPayDataInteractorProvider,
      Provider<AuthUserComponentManager> userComponentManagerProvider,
      Provider<PaymentusRespository> paymentusRespositoryProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider,
      Provider<LoadingUseCase> loadingUseCaseProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider) {
    return new BulkAddPaymentMethodViewModel_Factory(authPaymentRepositoryProvider, bulkPayDataInteractorProvider, userComponentManagerProvider, paymentusRespositoryProvider, defaultDispatcherProvider, loadingUseCaseProvider, firebaseAnalyticsManagerProvider);
  }

  /**
   * Builds the view model straight from ready dependencies. get() also goes through here, so both
   * paths construct it in the same way.
   */
  public static BulkAddPaymentMethodViewModel newInstance(
      AuthPaymentRepository authPaymentRepository, BulkPayDataInteractor bulkPayDataInteractor,
      AuthUserComponentManager userComponentManager, PaymentusRespository paymentusRespository,
      CoroutineDispatcher defaultDispatcher, LoadingUseCase loadingUseCase,
      FirebaseAnalyticsManager firebaseAnalyticsManager) {
    return new BulkAddPaymentMethodViewModel(authPaymentRepository, bulkPayDataInteractor, userComponentManager, paymentusRespository, defaultDispatcher, loadingUseCase, firebaseAnalyticsManager);
  }
}
