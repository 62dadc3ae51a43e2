package com.alrirex.mydte2.ui.paymentlanding;

import com.alrirex.mydte2.domain.analytics.FirebaseAnalyticsManager;
import com.alrirex.mydte2.domain.datainteractor.AuthPaymentDataInteractor;
import com.alrirex.mydte2.domain.di.AuthUserComponentManager;
import com.alrirex.mydte2.domain.repository.BootstrapRepository;
import com.alrirex.mydte2.domain.usecase.LoadingUseCase;
import com.alrirex.mydte2.domain.usecase.UserTypesUseCase;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SingleAccountPaymentLandingViewModel_Factory implements Factory<SingleAccountPaymentLandingViewModel> {
  private final Provider<LoadingUseCase> loadingUseCaseProvider;

  private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  private final Provider<AuthPaymentDataInteractor> authPaymentDataInteractorProvider;

  private final Provider<AuthUserComponentManager> authUserComponentManagerProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<UserTypesUseCase> userTypesUseCaseProvider;

  private final Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider;

  private final Provider<BootstrapRepository> bootstrapRepositoryProvider;

  private SingleAccountPaymentLandingViewModel_Factory(
      Provider<LoadingUseCase> loadingUseCaseProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider,
      Provider<AuthPaymentDataInteractor> authPaymentDataInteractorProvider,
      Provider<AuthUserComponentManager> authUserComponentManagerProvider,
      Provider<Moshi> moshiProvider, Provider<UserTypesUseCase> userTypesUseCaseProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      Provider<BootstrapRepository> bootstrapRepositoryProvider) {
    this.loadingUseCaseProvider = loadingUseCaseProvider;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
    this.authPaymentDataInteractorProvider = authPaymentDataInteractorProvider;
    this.authUserComponentManagerProvider = authUserComponentManagerProvider;
    this.moshiProvider = moshiProvider;
    this.userTypesUseCaseProvider = userTypesUseCaseProvider;
    this.firebaseAnalyticsManagerProvider = firebaseAnalyticsManagerProvider;
    this.bootstrapRepositoryProvider = bootstrapRepositoryProvider;
  }

  @Override
  public SingleAccountPaymentLandingViewModel get() {
    // Providers are read in the view model's constructor order. Moshi comes fifth and the
    // bootstrap repository last. If that constructor changes, update this call, create and
    // newInstance together, or the build breaks.
    return newInstance(loadingUseCaseProvider.get(), defaultDispatcherProvider.get(), authPaymentDataInteractorProvider.get(), authUserComponentManagerProvider.get(), moshiProvider.get(), userTypesUseCaseProvider.get(), firebaseAnalyticsManagerProvider.get(), bootstrapRepositoryProvider.get());
  }

  // The constructor is private, so instances come only from here. The providers are stored but not
  // called until get(), so a missing dependency shows up only then.
  public static SingleAccountPaymentLandingViewModel_Factory create(
      Provider<LoadingUseCase> loadingUseCaseProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider,
      Provider<AuthPaymentDataInteractor> authPaymentDataInteractorProvider,
      Provider<AuthUserComponentManager> authUserComponentManagerProvider,
      Provider<Moshi> moshiProvider, Provider<UserTypesUseCase> userTypesUseCaseProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      Provider<BootstrapRepository> bootstrapRepositoryProvider) {
    return new SingleAccountPaymentLandingViewModel_Factory(loadingUseCaseProvider, defaultDispatcherProvider, authPaymentDataInteractorProvider, authUserComponentManagerProvider, moshiProvider, userTypesUseCaseProvider, firebaseAnalyticsManagerProvider, bootstrapRepositoryProvider);
  }

  // Takes values that are already resolved instead of providers, so no lookups happen here. The
  // argument order matches the constructor.
  public static SingleAccountPaymentLandingViewModel newInstance(LoadingUseCase loadingUseCase,
      CoroutineDispatcher defaultDispatcher, AuthPaymentDataInteractor authPaymentDataInteractor,
      AuthUserComponentManager authUserComponentManager, Moshi moshi,
      UserTypesUseCase userTypesUseCase, FirebaseAnalyticsManager firebaseAnalyticsManager,
      BootstrapRepository bootstrapRepository) {
    return new SingleAccountPaymentLandingViewModel(loadingUseCase, defaultDispatcher, authPaymentDataInteractor, authUserComponentManager, moshi, userTypesUseCase, firebaseAnalyticsManager, bootstrapRepository);
  }
}
