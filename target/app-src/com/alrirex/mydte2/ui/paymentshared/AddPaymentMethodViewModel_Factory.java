package com.alrirex.mydte2.ui.paymentshared;

import com.alrirex.mydte2.domain.analytics.FirebaseAnalyticsManager;
import com.alrirex.mydte2.domain.datainteractor.AuthPaymentDataInteractor;
import com.alrirex.mydte2.domain.di.AuthUserComponentManager;
import com.alrirex.mydte2.domain.repository.AuthPaymentRepository;
import com.alrirex.mydte2.domain.repository.BootstrapRepository;
import com.alrirex.mydte2.domain.usecase.LoadingUseCase;
import com.alrirex.networking.apiservices.PaymentTokenizer;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Creates a fresh AddPaymentMethodViewModel per get(). It needs eight dependencies, including a
 * PaymentTokenizer and both the payment repository and the payment data interactor.
 */
public final class AddPaymentMethodViewModel_Factory implements Factory<AddPaymentMethodViewModel> {
  private final Provider<AuthPaymentRepository> authPaymentRepositoryProvider;

  private final Provider<AuthUserComponentManager> authUserComponentManagerProvider;

  private final Provider<PaymentTokenizer> tokenizerProvider;

  private final Provider<AuthPaymentDataInteractor> authPaymentDataInteractorProvider;

  private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  private final Provider<LoadingUseCase> loadingUseCaseProvider;

  private final Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider;

  private final Provider<BootstrapRepository> bootstrapRepositoryProvider;

  public AddPaymentMethodViewModel_Factory(
      Provider<AuthPaymentRepository> authPaymentRepositoryProvider,
      Provider<AuthUserComponentManager> authUserComponentManagerProvider,
      Provider<PaymentTokenizer> tokenizerProvider,
      Provider<AuthPaymentDataInteractor> authPaymentDataInteractorProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider,
      Provider<LoadingUseCase> loadingUseCaseProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      Provider<BootstrapRepository> bootstrapRepositoryProvider) {
    this.authPaymentRepositoryProvider = authPaymentRepositoryProvider;
    this.authUserComponentManagerProvider = authUserComponentManagerProvider;
    this.tokenizerProvider = tokenizerProvider;
    this.authPaymentDataInteractorProvider = authPaymentDataInteractorProvider;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
    this.loadingUseCaseProvider = loadingUseCaseProvider;
    this.firebaseAnalyticsManagerProvider = firebaseAnalyticsManagerProvider;
    this.bootstrapRepositoryProvider = bootstrapRepositoryProvider;
  }

  @Override
  public AddPaymentMethodViewModel get() {
    // All eight providers are queried on every call, left to right in constructor order. If any
    // one throws, the later providers are not queried and no view model is produced. Reordering
    // these arguments would mismatch same-typed slots only if types coincided. Here every type
    // differs, so a wrong order fails to compile.
    return newInstance(authPaymentRepositoryProvider.get(), authUserComponentManagerProvider.get(), tokenizerProvider.get(), authPaymentDataInteractorProvider.get(), defaultDispatcherProvider.get(), loadingUseCaseProvider.get(), firebaseAnalyticsManagerProvider.get(), bootstrapRepositoryProvider.get());
  }

  public static AddPaymentMethodViewModel_Factory create(
      Provider<AuthPaymentRepository> authPaymentRepositoryProvider,
      Provider<AuthUserComponentManager> authUserComponentManagerProvider,
      Provider<PaymentTokenizer> tokenizerProvider,
      Provider<AuthPaymentDataInteractor> authPaymentDataInteractorProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider,
      Provider<LoadingUseCase> loadingUseCaseProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      Provider<BootstrapRepository> bootstrapRepositoryProvider) {
    return new AddPaymentMethodViewModel_Factory(authPaymentRepositoryProvider, authUserComponentManagerProvider, tokenizerProvider, authPaymentDataInteractorProvider, defaultDispatcherProvider, loadingUseCaseProvider, firebaseAnalyticsManagerProvider, bootstrapRepositoryProvider);
  }

  /**
   * Static entry for building the view model from already-resolved dependencies. It must be kept
   * in step with the constructor, because get() delegates here and the eight parameters are passed
   * positionally.
   */
  public static AddPaymentMethodViewModel newInstance(AuthPaymentRepository authPaymentRepository,
      AuthUserComponentManager authUserComponentManager, PaymentTokenizer tokenizer,
      AuthPaymentDataInteractor authPaymentDataInteractor, CoroutineDispatcher defaultDispatcher,
      LoadingUseCase loadingUseCase, FirebaseAnalyticsManager firebaseAnalyticsManager,
      BootstrapRepository bootstrapRepository) {
    return new AddPaymentMethodViewModel(authPaymentRepository, authUserComponentManager, tokenizer, authPaymentDataInteractor, defaultDispatcher, loadingUseCase, firebaseAnalyticsManager, bootstrapRepository);
  }
}
