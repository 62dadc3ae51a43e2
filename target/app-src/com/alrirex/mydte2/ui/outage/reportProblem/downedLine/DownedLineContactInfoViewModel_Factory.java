package com.alrirex.mydte2.ui.outage.reportProblem.downedLine;

import com.alrirex.mydte2.domain.analytics.FirebaseAnalyticsManager;
import com.alrirex.mydte2.domain.datainteractor.OutageDataInteractor;
import com.alrirex.mydte2.domain.usecase.AuthUserEmailUseCase;
import com.alrirex.mydte2.domain.usecase.AuthUserPhoneNumberUseCase;
import com.alrirex.mydte2.domain.usecase.LoadingUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DownedLineContactInfoViewModel_Factory implements Factory<DownedLineContactInfoViewModel> {
  private final Provider<OutageDataInteractor> outageDataInteractorProvider;

  // No qualifier is visible here, so which dispatcher arrives depends on the binding that supplies
  // this provider.
  private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  private final Provider<LoadingUseCase> loadingUseCaseProvider;

  private final Provider<AuthUserPhoneNumberUseCase> authUserPhoneNumberUseCaseProvider;

  private final Provider<AuthUserEmailUseCase> authUserEmailUseCaseProvider;

  private final Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider;

  public DownedLineContactInfoViewModel_Factory(
      Provider<OutageDataInteractor> outageDataInteractorProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider,
      Provider<LoadingUseCase> loadingUseCaseProvider,
      Provider<AuthUserPhoneNumberUseCase> authUserPhoneNumberUseCaseProvider,
      Provider<AuthUserEmailUseCase> authUserEmailUseCaseProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider) {
    this.outageDataInteractorProvider = outageDataInteractorProvider;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
    this.loadingUseCaseProvider = loadingUseCaseProvider;
    this.authUserPhoneNumberUseCaseProvider = authUserPhoneNumberUseCaseProvider;
    this.authUserEmailUseCaseProvider = authUserEmailUseCaseProvider;
    this.firebaseAnalyticsManagerProvider = firebaseAnalyticsManagerProvider;
  }

  @Override
  public DownedLineContactInfoViewModel get() {
    // Each call builds a new view model and calls all six providers in argument order. A throwing
    // provider stops those after it.
    return newInstance(outageDataInteractorProvider.get(), defaultDispatcherProvider.get(), loadingUseCaseProvider.get(), authUserPhoneNumberUseCaseProvider.get(), authUserEmailUseCaseProvider.get(), firebaseAnalyticsManagerProvider.get());
  }

  public static DownedLineContactInfoViewModel_Factory create(
      Provider<OutageDataInteractor> outageDataInteractorProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider,
      Provider<LoadingUseCase> loadingUseCaseProvider,
      Provider<AuthUserPhoneNumberUseCase> authUserPhoneNumberUseCaseProvider,
      Provider<AuthUserEmailUseCase> authUserEmailUseCaseProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider) {
    return new DownedLineContactInfoViewModel_Factory(outageDataInteractorProvider, defaultDispatcherProvider, loadingUseCaseProvider, authUserPhoneNumberUseCaseProvider, authUserEmailUseCaseProvider, firebaseAnalyticsManagerProvider);
  }

  // Parameter order must follow the view model's constructor. The phone and email use cases are
  // distinct types, so swapping them fails to compile.
  public static DownedLineContactInfoViewModel newInstance(
      OutageDataInteractor outageDataInteractor, CoroutineDispatcher defaultDispatcher,
      LoadingUseCase loadingUC, AuthUserPhoneNumberUseCase authUserPhoneNumberUC,
      AuthUserEmailUseCase authUserEmailUC, FirebaseAnalyticsManager firebaseAnalyticsManager) {
    return new DownedLineContactInfoViewModel(outageDataInteractor, defaultDispatcher, loadingUC, authUserPhoneNumberUC, authUserEmailUC, firebaseAnalyticsManager);
  }
}
