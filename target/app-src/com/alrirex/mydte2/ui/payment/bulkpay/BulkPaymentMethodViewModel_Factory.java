package com.alrirex.mydte2.ui.payment.bulkpay;

import com.alrirex.mydte2.domain.analytics.FirebaseAnalyticsManager;
import com.alrirex.mydte2.domain.datainteractor.BulkPayDataInteractor;
import com.alrirex.mydte2.domain.di.AuthUserComponentManager;
import com.alrirex.mydte2.domain.usecase.LoadingUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Passes all five dependencies through the constructor; nothing is set after construction.
 */
public final class BulkPaymentMethodViewModel_Factory implements Factory<BulkPaymentMethodViewModel> {
  private final Provider<BulkPayDataInteractor> bulkPayDataInteractorProvider;

  private final Provider<AuthUserComponentManager> authUserComponentManagerProvider;

  private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  private final Provider<LoadingUseCase> loadingUseCaseProvider;

  private final Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider;

  /**
   * Argument order differs from BulkPaymentDateViewModel_Factory: here the auth manager comes
   * before the dispatcher. Keep create() and newInstance() in this same order.
   */
  private BulkPaymentMethodViewModel_Factory(
      Provider<BulkPayDataInteractor> bulkPayDataInteractorProvider,
      Provider<AuthUserComponentManager> authUserComponentManagerProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider,
      Provider<LoadingUseCase> loadingUseCaseProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider) {
    this.bulkPayDataInteractorProvider = bulkPayDataInteractorProvider;
    this.authUserComponentManagerProvider = authUserComponentManagerProvider;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
    this.loadingUseCaseProvider = loadingUseCaseProvider;
    this.firebaseAnalyticsManagerProvider = firebaseAnalyticsManagerProvider;
  }

  @Override
  public BulkPaymentMethodViewModel get() {
    // Every get() resolves all five providers and returns a new ViewModel instance.
    return newInstance(bulkPayDataInteractorProvider.get(), authUserComponentManagerProvider.get(), defaultDispatcherProvider.get(), loadingUseCaseProvider.get(), firebaseAnalyticsManagerProvider.get());
  }

  /**
   * Only stores the providers; none is called until get() runs.
   */
  public static BulkPaymentMethodViewModel_Factory create(
      Provider<BulkPayDataInteractor> bulkPayDataInteractorProvider,
      Provider<AuthUserComponentManager> authUserComponentManagerProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider,
      Provider<LoadingUseCase> loadingUseCaseProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider) {
    return new BulkPaymentMethodViewModel_Factory(bulkPayDataInteractorProvider, authUserComponentManagerProvider, defaultDispatcherProvider, loadingUseCaseProvider, firebaseAnalyticsManagerProvider);
  }

  /**
   * Direct construction without providers; the dispatcher is the third argument.
   */
  public static BulkPaymentMethodViewModel newInstance(BulkPayDataInteractor bulkPayDataInteractor,
      AuthUserComponentManager authUserComponentManager, CoroutineDispatcher defaultDispatcher,
      LoadingUseCase loadingUseCase, FirebaseAnalyticsManager firebaseAnalyticsManager) {
    return new BulkPaymentMethodViewModel(bulkPayDataInteractor, authUserComponentManager, defaultDispatcher, loadingUseCase, firebaseAnalyticsManager);
  }
}
