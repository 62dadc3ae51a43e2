package com.alrirex.mydte2.ui.payment.bulkpay;

import com.alrirex.mydte2.domain.analytics.FirebaseAnalyticsManager;
import com.alrirex.mydte2.domain.datainteractor.BulkPayDataInteractor;
import com.alrirex.mydte2.domain.repository.BootstrapRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Stores providers, so the dependencies are resolved only when a view model is built.
 */
public final class BulkPaymentAmountViewModel_Factory implements Factory<BulkPaymentAmountViewModel> {
  private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  private final Provider<BulkPayDataInteractor> bulkPayDataInteractorProvider;

  private final Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider;

  private final Provider<BootstrapRepository> bootstrapRepositoryProvider;

  /**
   * Private so that factories come only from create().
   */
  private BulkPaymentAmountViewModel_Factory(
      Provider<CoroutineDispatcher> defaultDispatcherProvider,
      Provider<BulkPayDataInteractor> bulkPayDataInteractorProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      Provider<BootstrapRepository> bootstrapRepositoryProvider) {
    this.defaultDispatcherProvider = defaultDispatcherProvider;
    this.bulkPayDataInteractorProvider = bulkPayDataInteractorProvider;
    this.firebaseAnalyticsManagerProvider = firebaseAnalyticsManagerProvider;
    this.bootstrapRepositoryProvider = bootstrapRepositoryProvider;
  }

  @Override
  public BulkPaymentAmountViewModel get() {
    // Resolves each provider again and returns a new view model per call; reuse depends on the
    // providers' scopes.
    return newInstance(defaultDispatcherProvider.get(), bulkPayDataInteractorProvider.get(), firebaseAnalyticsManagerProvider.get(), bootstrapRepositoryProvider.get());
  }

  /**
   * Every call yields a separate factory.
   */
  public static BulkPaymentAmountViewModel_Factory create(
      Provider<CoroutineDispatcher> defaultDispatcherProvider,
      Provider<BulkPayDataInteractor> bulkPayDataInteractorProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      Provider<BootstrapRepository> bootstrapRepositoryProvider) {
    return new BulkPaymentAmountViewModel_Factory(defaultDispatcherProvider, bulkPayDataInteractorProvider, firebaseAnalyticsManagerProvider, bootstrapRepositoryProvider);
  }

  /**
   * Builds from ready dependencies; get() also uses this, so construction happens in one place.
   */
  public static BulkPaymentAmountViewModel newInstance(CoroutineDispatcher defaultDispatcher,
      BulkPayDataInteractor bulkPayDataInteractor,
      FirebaseAnalyticsManager firebaseAnalyticsManager, BootstrapRepository bootstrapRepository) {
    return new BulkPaymentAmountViewModel(defaultDispatcher, bulkPayDataInteractor, firebaseAnalyticsManager, bootstrapRepository);
  }
}
