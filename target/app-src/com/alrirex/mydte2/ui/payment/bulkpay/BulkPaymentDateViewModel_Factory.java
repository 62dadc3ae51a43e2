package com.alrirex.mydte2.ui.payment.bulkpay;

import com.alrirex.mydte2.domain.analytics.FirebaseAnalyticsManager;
import com.alrirex.mydte2.domain.datainteractor.BulkPayDataInteractor;
import com.alrirex.mydte2.domain.di.AuthUserComponentManager;
import com.alrirex.mydte2.domain.repository.BootstrapRepository;
import com.alrirex.mydte2.domain.usecase.PaymentDatePickerUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Passes all six dependencies through the constructor. Unlike the confirmation factory, nothing is
 * set after construction.
 */
public final class BulkPaymentDateViewModel_Factory implements Factory<BulkPaymentDateViewModel> {
  private final Provider<BulkPayDataInteractor> bulkPayDataInteractorProvider;

  private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  private final Provider<PaymentDatePickerUseCase> paymentDatePickerUseCaseProvider;

  private final Provider<AuthUserComponentManager> authUserComponentManagerProvider;

  private final Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider;

  private final Provider<BootstrapRepository> bootstrapRepositoryProvider;

  /**
   * The order of the six providers must match the order in create() and newInstance(). All six
   * types differ, so a swap fails to compile rather than miswiring.
   */
  private BulkPaymentDateViewModel_Factory(
      Provider<BulkPayDataInteractor> bulkPayDataInteractorProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider,
      Provider<PaymentDatePickerUseCase> paymentDatePickerUseCaseProvider,
      Provider<AuthUserComponentManager> authUserComponentManagerProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      Provider<BootstrapRepository> bootstrapRepositoryProvider) {
    this.bulkPayDataInteractorProvider = bulkPayDataInteractorProvider;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
    this.paymentDatePickerUseCaseProvider = paymentDatePickerUseCaseProvider;
    this.authUserComponentManagerProvider = authUserComponentManagerProvider;
    this.firebaseAnalyticsManagerProvider = firebaseAnalyticsManagerProvider;
    this.bootstrapRepositoryProvider = bootstrapRepositoryProvider;
  }

  @Override
  public BulkPaymentDateViewModel get() {
    // Every get() resolves all six providers and returns a new ViewModel instance.
    return newInstance(bulkPayDataInteractorProvider.get(), defaultDispatcherProvider.get(), paymentDatePickerUseCaseProvider.get(), authUserComponentManagerProvider.get(), firebaseAnalyticsManagerProvider.get(), bootstrapRepositoryProvider.get());
  }

  /**
   * Only stores the providers; none is called until get() runs.
   */
  public static BulkPaymentDateViewModel_Factory create(
      Provider<BulkPayDataInteractor> bulkPayDataInteractorProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider,
      Provider<PaymentDatePickerUseCase> paymentDatePickerUseCaseProvider,
      Provider<AuthUserComponentManager> authUserComponentManagerProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      Provider<BootstrapRepository> bootstrapRepositoryProvider) {
    return new BulkPaymentDateViewModel_Factory(bulkPayDataInteractorProvider, defaultDispatcherProvider, paymentDatePickerUseCaseProvider, authUserComponentManagerProvider, firebaseAnalyticsManagerProvider, bootstrapRepositoryProvider);
  }

  /**
   * Direct construction without providers. Argument order is interactor, dispatcher, date picker
   * use case, auth manager, analytics manager, bootstrap repository.
   */
  public static BulkPaymentDateViewModel newInstance(BulkPayDataInteractor bulkPayDataInteractor,
      CoroutineDispatcher defaultDispatcher,
      PaymentDatePickerUseCase paymentDatePickerUseCase,
      AuthUserComponentManager authUserComponentManager,
      FirebaseAnalyticsManager firebaseAnalyticsManager,
      BootstrapRepository bootstrapRepository) {
    return new BulkPaymentDateViewModel(bulkPayDataInteractor, defaultDispatcher, paymentDatePickerUseCase, authUserComponentManager, firebaseAnalyticsManager, bootstrapRepository);
  }
}
