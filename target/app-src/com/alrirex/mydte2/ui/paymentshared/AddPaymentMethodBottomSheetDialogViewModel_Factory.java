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
 * Makes a new AddPaymentMethodBottomSheetDialogViewModel on every get(). It holds providers rather
 * than instances, so each dependency is resolved only when a view model is built.
 */
public final class AddPaymentMethodBottomSheetDialogViewModel_Factory implements Factory<AddPaymentMethodBottomSheetDialogViewModel> {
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
  private AddPaymentMethodBottomSheetDialogViewModel_Factory(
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
   * Calls every provider again on each get(), in constructor-argument order. Whether the values
   * are shared across view models depends on each provider's scope, not on this factory.
   */
  @Override
  public AddPaymentMethodBottomSheetDialogViewModel get() {
    return newInstance(authPaymentRepositoryProvider.get(), authUserComponentManagerProvider.get(), authPaymentDataInteractorProvider.get(), paymentusRepositoryProvider.get(), defaultDispatcherProvider.get(), firebaseAnalyticsManagerProvider.get(), bootstrapRepositoryProvider.get(), loadingUseCaseProvider.get());
  }

  /**
   * Static entry point for wiring. It returns a new factory each time and does no caching.
   */
  public static AddPaymentMethodBottomSheetDialogViewModel_Factory create(
      Provider<AuthPaymentRepository> authPaymentRepositoryProvider,
      Provider<AuthUserComponentManager> authUserComponentManagerProvider,
      Provider<AuthPaymentDataInteractor> authPaymentDataInteractorProvider,
      Provider<PaymentusRespository> paymentusRepositoryProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      Provider<BootstrapRepository> bootstrapRepositoryProvider,
      Provider<LoadingUseCase> loadingUseCaseProvider) {
    return new AddPaymentMethodBottomSheetDialogViewModel_Factory(authPaymentRepositoryProvider, authUserComponentManagerProvider, authPaymentDataInteractorProvider, paymentusRepositoryProvider, defaultDispatcherProvider, firebaseAnalyticsManagerProvider, bootstrapRepositoryProvider, loadingUseCaseProvider);
  }

  /**
   * Builds the view model from ready instances, without the providers. If the view model's
   * constructor changes, this method and get() must change with it.
   */
  public static AddPaymentMethodBottomSheetDialogViewModel newInstance(
      AuthPaymentRepository authPaymentRepository, AuthUserComponentManager authUserComponentManager,
      AuthPaymentDataInteractor authPaymentDataInteractor,
      PaymentusRespository paymentusRepository, CoroutineDispatcher defaultDispatcher,
      FirebaseAnalyticsManager firebaseAnalyticsManager,
      BootstrapRepository bootstrapRepository, LoadingUseCase loadingUseCase) {
    return new AddPaymentMethodBottomSheetDialogViewModel(authPaymentRepository, authUserComponentManager, authPaymentDataInteractor, paymentusRepository, defaultDispatcher, firebaseAnalyticsManager, bootstrapRepository, loadingUseCase);
  }
}
