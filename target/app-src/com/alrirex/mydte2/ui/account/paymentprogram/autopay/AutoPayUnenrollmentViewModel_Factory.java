package com.alrirex.mydte2.ui.account.paymentprogram.autopay;

import com.alrirex.mydte2.domain.analytics.FirebaseAnalyticsManager;
import com.alrirex.mydte2.domain.di.AuthUserComponentManager;
import com.alrirex.mydte2.domain.repository.PaymentProgramRepository;
import com.alrirex.mydte2.domain.usecase.LoadingUseCase;
import com.alrirex.mydte2.domain.usecase.MerchantFeeUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Builds a new AutoPayUnenrollmentViewModel on each get() from six providers. Unlike the
 * enrollment factory, it takes no payment or bootstrap repository.
 */
public final class AutoPayUnenrollmentViewModel_Factory implements Factory<AutoPayUnenrollmentViewModel> {
  private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  private final Provider<AuthUserComponentManager> authUserComponentManagerProvider;

  private final Provider<PaymentProgramRepository> paymentProgramRepositoryProvider;

  private final Provider<LoadingUseCase> loadingUseCaseProvider;

  private final Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider;

  private final Provider<MerchantFeeUseCase> merchantFeeUseCaseProvider;

  /**
   * Private, so use create(). The provider order matches the arguments that get() passes to
   * newInstance.
   */
  private AutoPayUnenrollmentViewModel_Factory(
      Provider<CoroutineDispatcher> defaultDispatcherProvider,
      Provider<AuthUserComponentManager> authUserComponentManagerProvider,
      Provider<PaymentProgramRepository> paymentProgramRepositoryProvider,
      Provider<LoadingUseCase> loadingUseCaseProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      Provider<MerchantFeeUseCase> merchantFeeUseCaseProvider) {
    this.defaultDispatcherProvider = defaultDispatcherProvider;
    this.authUserComponentManagerProvider = authUserComponentManagerProvider;
    this.paymentProgramRepositoryProvider = paymentProgramRepositoryProvider;
    this.loadingUseCaseProvider = loadingUseCaseProvider;
    this.firebaseAnalyticsManagerProvider = firebaseAnalyticsManagerProvider;
    this.merchantFeeUseCaseProvider = merchantFeeUseCaseProvider;
  }

  @Override
  public AutoPayUnenrollmentViewModel get() {
    // Every provider is read per call, so unscoped bindings produce new dependency instances for
    // each view model. Argument order must match newInstance.
    return newInstance(defaultDispatcherProvider.get(), authUserComponentManagerProvider.get(), paymentProgramRepositoryProvider.get(), loadingUseCaseProvider.get(), firebaseAnalyticsManagerProvider.get(), merchantFeeUseCaseProvider.get());
  }

  public static AutoPayUnenrollmentViewModel_Factory create(
      Provider<CoroutineDispatcher> defaultDispatcherProvider,
      Provider<AuthUserComponentManager> authUserComponentManagerProvider,
      Provider<PaymentProgramRepository> paymentProgramRepositoryProvider,
      Provider<LoadingUseCase> loadingUseCaseProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      Provider<MerchantFeeUseCase> merchantFeeUseCaseProvider) {
    return new AutoPayUnenrollmentViewModel_Factory(defaultDispatcherProvider, authUserComponentManagerProvider, paymentProgramRepositoryProvider, loadingUseCaseProvider, firebaseAnalyticsManagerProvider, merchantFeeUseCaseProvider);
  }

  /**
   * Builds directly from ready instances. Keep the parameter order in step with the view model
   * constructor.
   */
  public static AutoPayUnenrollmentViewModel newInstance(CoroutineDispatcher dispatcher,
      AuthUserComponentManager authUserComponentManager,
      PaymentProgramRepository paymentProgramRepository, LoadingUseCase luc,
      FirebaseAnalyticsManager firebaseAnalyticsManager, MerchantFeeUseCase mfuc) {
    return new AutoPayUnenrollmentViewModel(dispatcher, authUserComponentManager, paymentProgramRepository, luc, firebaseAnalyticsManager, mfuc);
  }
}
