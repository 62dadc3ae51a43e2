package com.alrirex.mydte2.ui.paymentlanding;

import com.alrirex.mydte2.domain.analytics.FirebaseAnalyticsManager;
import com.alrirex.mydte2.domain.datainteractor.BulkPayDataInteractor;
import com.alrirex.mydte2.domain.di.AuthUserComponentManager;
import com.alrirex.mydte2.domain.repository.BootstrapRepository;
import com.alrirex.mydte2.domain.usecase.LoadingUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MultipleAccountPaymentLandingViewModel_Factory implements Factory<MultipleAccountPaymentLandingViewModel> {
  private final Provider<LoadingUseCase> loadingUseCaseProvider;

  private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  private final Provider<AuthUserComponentManager> authUserComponentManagerProvider;

  private final Provider<BulkPayDataInteractor> bulkPayDataInteractorProvider;

  private final Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider;

  private final Provider<BootstrapRepository> bootstrapRepositoryProvider;

  private MultipleAccountPaymentLandingViewModel_Factory(
      Provider<LoadingUseCase> loadingUseCaseProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider,
      Provider<AuthUserComponentManager> authUserComponentManagerProvider,
      Provider<BulkPayDataInteractor> bulkPayDataInteractorProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      Provider<BootstrapRepository> bootstrapRepositoryProvider) {
    this.loadingUseCaseProvider = loadingUseCaseProvider;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
    this.authUserComponentManagerProvider = authUserComponentManagerProvider;
    this.bulkPayDataInteractorProvider = bulkPayDataInteractorProvider;
    this.firebaseAnalyticsManagerProvider = firebaseAnalyticsManagerProvider;
    this.bootstrapRepositoryProvider = bootstrapRepositoryProvider;
  }

  @Override
  public MultipleAccountPaymentLandingViewModel get() {
    // Providers are read in the view model's constructor order. If that constructor's parameters
    // are reordered or added to, update this call, create and newInstance together.
    return newInstance(loadingUseCaseProvider.get(), defaultDispatcherProvider.get(), authUserComponentManagerProvider.get(), bulkPayDataInteractorProvider.get(), firebaseAnalyticsManagerProvider.get(), bootstrapRepositoryProvider.get());
  }

  // The constructor is private, so instances come only from here. The providers are stored but not
  // called until get().
  public static MultipleAccountPaymentLandingViewModel_Factory create(
      Provider<LoadingUseCase> loadingUseCaseProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider,
      Provider<AuthUserComponentManager> authUserComponentManagerProvider,
      Provider<BulkPayDataInteractor> bulkPayDataInteractorProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      Provider<BootstrapRepository> bootstrapRepositoryProvider) {
    return new MultipleAccountPaymentLandingViewModel_Factory(loadingUseCaseProvider, defaultDispatcherProvider, authUserComponentManagerProvider, bulkPayDataInteractorProvider, firebaseAnalyticsManagerProvider, bootstrapRepositoryProvider);
  }

  // Takes values that are already resolved instead of providers, so no lookups happen here. The
  // argument order matches the constructor.
  public static MultipleAccountPaymentLandingViewModel newInstance(LoadingUseCase loadingUseCase,
      CoroutineDispatcher defaultDispatcher, AuthUserComponentManager authUserComponentManager,
      BulkPayDataInteractor bulkPayDataInteractor,
      FirebaseAnalyticsManager firebaseAnalyticsManager, BootstrapRepository bootstrapRepository) {
    return new MultipleAccountPaymentLandingViewModel(loadingUseCase, defaultDispatcher, authUserComponentManager, bulkPayDataInteractor, firebaseAnalyticsManager, bootstrapRepository);
  }
}
