package com.alrirex.mydte2.ui.payment.bulkpay;

import com.alrirex.mydte2.domain.analytics.FirebaseAnalyticsManager;
import com.alrirex.mydte2.domain.datainteractor.BulkPayDataInteractor;
import com.alrirex.mydte2.domain.di.AuthUserComponentManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Supplies BulkSelectAccountViewModel from four providers. Dependencies are resolved on each get()
 * call, not when the factory is built.
 */
public final class BulkSelectAccountViewModel_Factory implements Factory<BulkSelectAccountViewModel> {
  private final Provider<BulkPayDataInteractor> bulkPayDataInteractorProvider;

  private final Provider<AuthUserComponentManager> authUserComponentManagerProvider;

  private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  private final Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider;

  private BulkSelectAccountViewModel_Factory(
      Provider<BulkPayDataInteractor> bulkPayDataInteractorProvider,
      Provider<AuthUserComponentManager> authUserComponentManagerProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider) {
    this.bulkPayDataInteractorProvider = bulkPayDataInteractorProvider;
    this.authUserComponentManagerProvider = authUserComponentManagerProvider;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
    this.firebaseAnalyticsManagerProvider = firebaseAnalyticsManagerProvider;
  }

  @Override
  public BulkSelectAccountViewModel get() {
    // Returns a new view model on every call. Whether dependencies are shared across calls depends
    // on each provider's scope.
    return newInstance(bulkPayDataInteractorProvider.get(), authUserComponentManagerProvider.get(), defaultDispatcherProvider.get(), firebaseAnalyticsManagerProvider.get());
  }

  /**
   * The constructor is private, so this is the only way to obtain a factory. Provider order must
   * match the constructor parameters.
   */
  public static BulkSelectAccountViewModel_Factory create(
      Provider<BulkPayDataInteractor> bulkPayDataInteractorProvider,
      Provider<AuthUserComponentManager> authUserComponentManagerProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider) {
    return new BulkSelectAccountViewModel_Factory(bulkPayDataInteractorProvider, authUserComponentManagerProvider, defaultDispatcherProvider, firebaseAnalyticsManagerProvider);
  }

  /**
   * Builds the view model from already-resolved dependencies, bypassing the providers.
   */
  public static BulkSelectAccountViewModel newInstance(
      BulkPayDataInteractor bulkPayDataInteractor, AuthUserComponentManager authUserComponentManager,
      CoroutineDispatcher defaultDispatcher,
      FirebaseAnalyticsManager firebaseAnalyticsManager) {
    return new BulkSelectAccountViewModel(bulkPayDataInteractor, authUserComponentManager, defaultDispatcher, firebaseAnalyticsManager);
  }
}
