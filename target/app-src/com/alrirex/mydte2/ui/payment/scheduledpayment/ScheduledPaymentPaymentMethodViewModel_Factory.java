package com.alrirex.mydte2.ui.payment.scheduledpayment;

import com.alrirex.mydte2.domain.analytics.FirebaseAnalyticsManager;
import com.alrirex.mydte2.domain.datainteractor.ScheduledPaymentDataInteractor;
import com.alrirex.mydte2.domain.di.AuthUserComponentManager;
import com.alrirex.mydte2.domain.usecase.LoadingUseCase;
import com.alrirex.mydte2.domain.usecase.MerchantFeeUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Builds ScheduledPaymentPaymentMethodViewModel from six providers. None is resolved until get()
 * runs, so creating the factory fetches nothing.
 */
public final class ScheduledPaymentPaymentMethodViewModel_Factory implements Factory<ScheduledPaymentPaymentMethodViewModel> {
  private final Provider<ScheduledPaymentDataInteractor> editPaymentDataInteractorProvider;

  private final Provider<AuthUserComponentManager> authUserComponentManagerProvider;

  /**
   * The parameter is a plain CoroutineDispatcher. Which dispatcher arrives is decided by the
   * caller of create().
   */
  private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  private final Provider<LoadingUseCase> loadingUseCaseProvider;

  private final Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider;

  private final Provider<MerchantFeeUseCase> merchantFeeUseCaseProvider;

  private ScheduledPaymentPaymentMethodViewModel_Factory(
      Provider<ScheduledPaymentDataInteractor> editPaymentDataInteractorProvider,
      Provider<AuthUserComponentManager> authUserComponentManagerProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider,
      Provider<LoadingUseCase> loadingUseCaseProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      Provider<MerchantFeeUseCase> merchantFeeUseCaseProvider) {
    this.editPaymentDataInteractorProvider = editPaymentDataInteractorProvider;
    this.authUserComponentManagerProvider = authUserComponentManagerProvider;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
    this.loadingUseCaseProvider = loadingUseCaseProvider;
    this.firebaseAnalyticsManagerProvider = firebaseAnalyticsManagerProvider;
    this.merchantFeeUseCaseProvider = merchantFeeUseCaseProvider;
  }

  @Override
  public ScheduledPaymentPaymentMethodViewModel get() {
    // Providers are resolved in constructor order on every call. All six types differ, so swapping
    // two arguments fails to compile rather than mixing up dependencies.
    return newInstance(editPaymentDataInteractorProvider.get(), authUserComponentManagerProvider.get(), defaultDispatcherProvider.get(), loadingUseCaseProvider.get(), firebaseAnalyticsManagerProvider.get(), merchantFeeUseCaseProvider.get());
  }

  /**
   * This is the only way to get a factory, because the constructor is private. Every provider must
   * be non-empty, since get() calls each one.
   */
  public static ScheduledPaymentPaymentMethodViewModel_Factory create(
      Provider<ScheduledPaymentDataInteractor> editPaymentDataInteractorProvider,
      Provider<AuthUserComponentManager> authUserComponentManagerProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider,
      Provider<LoadingUseCase> loadingUseCaseProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      Provider<MerchantFeeUseCase> merchantFeeUseCaseProvider) {
    return new ScheduledPaymentPaymentMethodViewModel_Factory(editPaymentDataInteractorProvider, authUserComponentManagerProvider, defaultDispatcherProvider, loadingUseCaseProvider, firebaseAnalyticsManagerProvider, merchantFeeUseCaseProvider);
  }

  /**
   * Builds the view model directly from resolved dependencies. Each call returns a new object.
   */
  public static ScheduledPaymentPaymentMethodViewModel newInstance(
      ScheduledPaymentDataInteractor editPaymentDataInteractor,
      AuthUserComponentManager authUserComponentManager, CoroutineDispatcher defaultDispatcher,
      LoadingUseCase loadingUseCase, FirebaseAnalyticsManager firebaseAnalyticsManager,
      MerchantFeeUseCase merchantFeeUseCase) {
    return new ScheduledPaymentPaymentMethodViewModel(editPaymentDataInteractor, authUserComponentManager, defaultDispatcher, loadingUseCase, firebaseAnalyticsManager, merchantFeeUseCase);
  }
}
