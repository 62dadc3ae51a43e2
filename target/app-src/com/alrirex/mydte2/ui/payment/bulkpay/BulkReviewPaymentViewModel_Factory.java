package com.alrirex.mydte2.ui.payment.bulkpay;

import com.alrirex.mydte2.domain.analytics.FirebaseAnalyticsManager;
import com.alrirex.mydte2.domain.datainteractor.BulkPayDataInteractor;
import com.alrirex.mydte2.domain.di.AuthUserComponentManager;
import com.alrirex.mydte2.domain.repository.AuthPaymentRepository;
import com.alrirex.mydte2.domain.usecase.LoadingUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Supplies BulkReviewPaymentViewModel from six providers. It keeps providers rather than
 * instances, so dependencies are resolved on each get() call, not when the factory is built.
 */
public final class BulkReviewPaymentViewModel_Factory implements Factory<BulkReviewPaymentViewModel> {
  private final Provider<BulkPayDataInteractor> bulkPayDataInteractorProvider;

  private final Provider<AuthUserComponentManager> authUserComponentManagerProvider;

  private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  private final Provider<AuthPaymentRepository> authPaymentRepositoryProvider;

  private final Provider<LoadingUseCase> loadingUseCaseProvider;

  private final Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider;

  private BulkReviewPaymentViewModel_Factory(
      Provider<BulkPayDataInteractor> bulkPayDataInteractorProvider,
      Provider<AuthUserComponentManager> authUserComponentManagerProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider,
      Provider<AuthPaymentRepository> authPaymentRepositoryProvider,
      Provider<LoadingUseCase> loadingUseCaseProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider) {
    this.bulkPayDataInteractorProvider = bulkPayDataInteractorProvider;
    this.authUserComponentManagerProvider = authUserComponentManagerProvider;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
    this.authPaymentRepositoryProvider = authPaymentRepositoryProvider;
    this.loadingUseCaseProvider = loadingUseCaseProvider;
    this.firebaseAnalyticsManagerProvider = firebaseAnalyticsManagerProvider;
  }

  @Override
  public BulkReviewPaymentViewModel get() {
    // Every call builds a new view model. Whether the six dependencies are shared across calls
    // depends only on how each provider is scoped.
    return newInstance(bulkPayDataInteractorProvider.get(), authUserComponentManagerProvider.get(), defaultDispatcherProvider.get(), authPaymentRepositoryProvider.get(), loadingUseCaseProvider.get(), firebaseAnalyticsManagerProvider.get());
  }

  /**
   * The constructor is private, so this is the only way to obtain a factory. Provider order must
   * match the constructor parameters.
   */
  public static BulkReviewPaymentViewModel_Factory create(
      Provider<BulkPayDataInteractor> bulkPayDataInteractorProvider,
      Provider<AuthUserComponentManager> authUserComponentManagerProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider,
      Provider<AuthPaymentRepository> authPaymentRepositoryProvider,
      Provider<LoadingUseCase> loadingUseCaseProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider) {
    return new BulkReviewPaymentViewModel_Factory(bulkPayDataInteractorProvider, authUserComponentManagerProvider, defaultDispatcherProvider, authPaymentRepositoryProvider, loadingUseCaseProvider, firebaseAnalyticsManagerProvider);
  }

  /**
   * Builds the view model from already-resolved dependencies, bypassing the providers. The
   * argument order follows the view model constructor.
   */
  public static BulkReviewPaymentViewModel newInstance(BulkPayDataInteractor bulkPayDataInteractor,
      AuthUserComponentManager authUserComponentManager, CoroutineDispatcher defaultDispatcher,
      AuthPaymentRepository authPaymentRepository, LoadingUseCase loadingUseCase,
      FirebaseAnalyticsManager firebaseAnalyticsManager) {
    return new BulkReviewPaymentViewModel(bulkPayDataInteractor, authUserComponentManager, defaultDispatcher, authPaymentRepository, loadingUseCase, firebaseAnalyticsManager);
  }
}
