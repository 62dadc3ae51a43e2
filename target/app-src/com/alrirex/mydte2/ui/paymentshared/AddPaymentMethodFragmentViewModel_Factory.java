package com.alrirex.mydte2.ui.paymentshared;

import com.alrirex.mydte2.domain.analytics.FirebaseAnalyticsManager;
import com.alrirex.mydte2.domain.datainteractor.AuthPaymentDataInteractor;
import com.alrirex.mydte2.domain.di.AuthUserComponentManager;
import com.alrirex.mydte2.domain.repository.AuthPaymentRepository;
import com.alrirex.mydte2.domain.repository.BootstrapRepository;
import com.alrirex.mydte2.domain.repository.PaymentusRespository;
import com.alrirex.mydte2.domain.usecase.LoadingUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Makes a new AddPaymentMethodFragmentViewModel on every get(). It holds providers so that
 * dependencies are resolved only when a view model is built.
 */
public final class AddPaymentMethodFragmentViewModel_Factory implements Factory<AddPaymentMethodFragmentViewModel> {
  private final Provider<AuthPaymentRepository> authPaymentRepositoryProvider;

  private final Provider<AuthUserComponentManager> authUserComponentManagerProvider;

  private final Provider<AuthPaymentDataInteractor> authPaymentDataInteractorProvider;

  private final Provider<PaymentusRespository> paymentusRepositoryProvider;

  private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  private final Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider;

  private final Provider<BootstrapRepository> bootstrapRepositoryProvider;

  private final Provider<LoadingUseCase> loadingUseCaseProvider;

  /**
   * Private, so instances come only through create(). The providers are stored as given, with no
   * null check.
   */
  private AddPaymentMethodFragmentViewModel_Factory(
      Provider<AuthPaymentRepository> authPaymentRepositoryProvider,
      Provider<AuthUserComponentManager> authUserComponentManagerProvider,
      Provider<AuthPaymentDataInteractor> authPaymentDataInteractorProvider,
      Provider<PaymentusRespository> paymentusRepositoryProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      Provider<BootstrapRepository> bootstrapRepositoryProvider,
      Provider<LoadingUseCase> loadingUseCaseProvider) {
    this.authPaymentRepositoryProvider = authPaymentRepositoryProvider;
    this.authUserComponentManagerProvider = authUserComponentManagerProvider;
    this.authPaymentDataInteractorProvider = authPaymentDataInteractorProvider;
    this.paymentusRepositoryProvider = paymentusRepositoryProvider;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
    this.firebaseAnalyticsManagerProvider = firebaseAnalyticsManagerProvider;
    this.bootstrapRepositoryProvider = bootstrapRepositoryProvider;
    this.loadingUseCaseProvider = loadingUseCaseProvider;
  }

  /**
   * Calls all eight providers again on each get(), in constructor-argument order. Whether the
   * values are shared depends on each provider's scope.
   */
  @Override
  public AddPaymentMethodFragmentViewModel get() {
    return newInstance(authPaymentRepositoryProvider.get(), authUserComponentManagerProvider.get(), authPaymentDataInteractorProvider.get(), paymentusRepositoryProvider.get(), defaultDispatcherProvider.get(), firebaseAnalyticsManagerProvider.get(), bootstrapRepositoryProvider.get(), loadingUseCaseProvider.get());
  }

  /**
   * Static entry point for wiring. It returns a new factory on every call.
   */
  public static AddPaymentMethodFragmentViewModel_Factory create(
      Provider<AuthPaymentRepository> authPaymentRepositoryProvider,
      Provider<AuthUserComponentManager> authUserComponentManagerProvider,
      Provider<AuthPaymentDataInteractor> authPaymentDataInteractorProvider,
      Provider<PaymentusRespository> paymentusRepositoryProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      Provider<BootstrapRepository> bootstrapRepositoryProvider,
      Provider<LoadingUseCase> loadingUseCaseProvider) {
    return new AddPaymentMethodFragmentViewModel_Factory(authPaymentRepositoryProvider, authUserComponentManagerProvider, authPaymentDataInteractorProvider, paymentusRepositoryProvider, defaultDispatcherProvider, firebaseAnalyticsManagerProvider, bootstrapRepositoryProvider, loadingUseCaseProvider);
  }

  /**
   * Builds the view model from ready instances, without the providers. If the constructor changes,
   * this method and get() must be updated together.
   */
  public static AddPaymentMethodFragmentViewModel newInstance(
      AuthPaymentRepository authPaymentRepository, AuthUserComponentManager authUserComponentManager,
      AuthPaymentDataInteractor authPaymentDataInteractor,
      PaymentusRespository paymentusRepository, CoroutineDispatcher defaultDispatcher,
      FirebaseAnalyticsManager firebaseAnalyticsManager,
      BootstrapRepository bootstrapRepository, LoadingUseCase loadingUseCase) {
    return new AddPaymentMethodFragmentViewModel(authPaymentRepository, authUserComponentManager, authPaymentDataInteractor, paymentusRepository, defaultDispatcher, firebaseAnalyticsManager, bootstrapRepository, loadingUseCase);
  }
}
