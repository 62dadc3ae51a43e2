package com.alrirex.mydte2.ui.account.paymentprogram.autopay;

import com.alrirex.mydte2.domain.analytics.FirebaseAnalyticsManager;
import com.alrirex.mydte2.domain.di.AuthUserComponentManager;
import com.alrirex.mydte2.domain.repository.AuthPaymentRepository;
import com.alrirex.mydte2.domain.repository.BootstrapRepository;
import com.alrirex.mydte2.domain.repository.PaymentProgramRepository;
import com.alrirex.mydte2.domain.usecase.LoadingUseCase;
import com.alrirex.mydte2.domain.usecase.MerchantFeeUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Produces a new AutoPayEnrollmentViewModel on each get(), using eight providers held for the
 * factory's lifetime.
 */
public final class AutoPayEnrollmentViewModel_Factory implements Factory<AutoPayEnrollmentViewModel> {
  private final Provider<AuthPaymentRepository> authPaymentRepositoryProvider;

  /**
   * Supplies the CoroutineDispatcher that is passed to the view model as its dispatcher argument.
   */
  private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  private final Provider<AuthUserComponentManager> authUserComponentManagerProvider;

  private final Provider<PaymentProgramRepository> paymentProgramRepositoryProvider;

  private final Provider<LoadingUseCase> loadingUseCaseProvider;

  private final Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider;

  private final Provider<BootstrapRepository> bootstrapRepositoryProvider;

  private final Provider<MerchantFeeUseCase> merchantFeeUseCaseProvider;

  /**
   * Private, so instances come only from create(). It takes providers in the same order as the
   * view model constructor.
   */
  private AutoPayEnrollmentViewModel_Factory(
      Provider<AuthPaymentRepository> authPaymentRepositoryProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider,
      Provider<AuthUserComponentManager> authUserComponentManagerProvider,
      Provider<PaymentProgramRepository> paymentProgramRepositoryProvider,
      Provider<LoadingUseCase> loadingUseCaseProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      Provider<BootstrapRepository> bootstrapRepositoryProvider,
      Provider<MerchantFeeUseCase> merchantFeeUseCaseProvider) {
    this.authPaymentRepositoryProvider = authPaymentRepositoryProvider;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
    this.authUserComponentManagerProvider = authUserComponentManagerProvider;
    this.paymentProgramRepositoryProvider = paymentProgramRepositoryProvider;
    this.loadingUseCaseProvider = loadingUseCaseProvider;
    this.firebaseAnalyticsManagerProvider = firebaseAnalyticsManagerProvider;
    this.bootstrapRepositoryProvider = bootstrapRepositoryProvider;
    this.merchantFeeUseCaseProvider = merchantFeeUseCaseProvider;
  }

  @Override
  public AutoPayEnrollmentViewModel get() {
    // All eight providers are read on each call, so any unscoped dependency is rebuilt for every
    // view model. Order must follow newInstance exactly.
    return newInstance(authPaymentRepositoryProvider.get(), defaultDispatcherProvider.get(), authUserComponentManagerProvider.get(), paymentProgramRepositoryProvider.get(), loadingUseCaseProvider.get(), firebaseAnalyticsManagerProvider.get(), bootstrapRepositoryProvider.get(), merchantFeeUseCaseProvider.get());
  }

  public static AutoPayEnrollmentViewModel_Factory create(
      Provider<AuthPaymentRepository> authPaymentRepositoryProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider,
      Provider<AuthUserComponentManager> authUserComponentManagerProvider,
      Provider<PaymentProgramRepository> paymentProgramRepositoryProvider,
      Provider<LoadingUseCase> loadingUseCaseProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      Provider<BootstrapRepository> bootstrapRepositoryProvider,
      Provider<MerchantFeeUseCase> merchantFeeUseCaseProvider) {
    return new AutoPayEnrollmentViewModel_Factory(authPaymentRepositoryProvider, defaultDispatcherProvider, authUserComponentManagerProvider, paymentProgramRepositoryProvider, loadingUseCaseProvider, firebaseAnalyticsManagerProvider, bootstrapRepositoryProvider, merchantFeeUseCaseProvider);
  }

  /**
   * Builds directly from resolved instances. Parameter order mirrors the view model constructor,
   * so reorder both together.
   */
  public static AutoPayEnrollmentViewModel newInstance(AuthPaymentRepository authPaymentRepository,
      CoroutineDispatcher dispatcher, AuthUserComponentManager authUserComponentManager,
      PaymentProgramRepository paymentProgramRepository, LoadingUseCase luc,
      FirebaseAnalyticsManager firebaseAnalyticsManager, BootstrapRepository bootstrapRepository,
      MerchantFeeUseCase mfuc) {
    return new AutoPayEnrollmentViewModel(authPaymentRepository, dispatcher, authUserComponentManager, paymentProgramRepository, luc, firebaseAnalyticsManager, bootstrapRepository, mfuc);
  }
}
