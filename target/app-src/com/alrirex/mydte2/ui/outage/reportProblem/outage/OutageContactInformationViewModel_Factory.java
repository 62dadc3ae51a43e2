package com.alrirex.mydte2.ui.outage.reportProblem.outage;

import com.alrirex.mydte2.domain.analytics.FirebaseAnalyticsManager;
import com.alrirex.mydte2.domain.datainteractor.OutageProblemDataInteractor;
import com.alrirex.mydte2.domain.usecase.AuthUserEmailUseCase;
import com.alrirex.mydte2.domain.usecase.AuthUserPhoneNumberUseCase;
import com.alrirex.mydte2.domain.usecase.LoadingUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Creates the contact information view model from six providers, held unresolved so that each
 * get() resolves them anew.
 */
public final class OutageContactInformationViewModel_Factory implements Factory<OutageContactInformationViewModel> {
  private final Provider<OutageProblemDataInteractor> outageDataInteractorProvider;

  private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  private final Provider<LoadingUseCase> loadingUseCaseProvider;

  private final Provider<AuthUserPhoneNumberUseCase> authUserPhoneNumberUseCaseProvider;

  private final Provider<AuthUserEmailUseCase> authUserEmailUseCaseProvider;

  private final Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider;

  /**
   * Private, so instances come only from create(); each provider is stored as given, with no null
   * checks.
   */
  private OutageContactInformationViewModel_Factory(
      Provider<OutageProblemDataInteractor> outageDataInteractorProvider,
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
  public OutageContactInformationViewModel get() {
    // Resolves the providers in parameter order and builds a fresh view model per call; if any
    // provider throws, no view model is built.
    return newInstance(outageDataInteractorProvider.get(), defaultDispatcherProvider.get(), loadingUseCaseProvider.get(), authUserPhoneNumberUseCaseProvider.get(), authUserEmailUseCaseProvider.get(), firebaseAnalyticsManagerProvider.get());
  }

  /**
   * Argument order here, in the constructor and in newInstance() must stay aligned, since the
   * parameter types are all distinct and positional.
   */
  public static OutageContactInformationViewModel_Factory create(
      Provider<OutageProblemDataInteractor> outageDataInteractorProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider,
      Provider<LoadingUseCase> loadingUseCaseProvider,
      Provider<AuthUserPhoneNumberUseCase> authUserPhoneNumberUseCaseProvider,
      Provider<AuthUserEmailUseCase> authUserEmailUseCaseProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider) {
    return new OutageContactInformationViewModel_Factory(outageDataInteractorProvider, defaultDispatcherProvider, loadingUseCaseProvider, authUserPhoneNumberUseCaseProvider, authUserEmailUseCaseProvider, firebaseAnalyticsManagerProvider);
  }

  /**
   * Argument order must match the view model constructor exactly; adding a dependency means
   * changing this signature, create(), get() and the fields together.
   */
  public static OutageContactInformationViewModel newInstance(
      OutageProblemDataInteractor outageDataInteractor, CoroutineDispatcher defaultDispatcher,
      LoadingUseCase loadingUseCase, AuthUserPhoneNumberUseCase authUserPhoneNumberUseCase,
      AuthUserEmailUseCase authUserEmailUseCase,
      FirebaseAnalyticsManager firebaseAnalyticsManager) {
    return new OutageContactInformationViewModel(outageDataInteractor, defaultDispatcher, loadingUseCase, authUserPhoneNumberUseCase, authUserEmailUseCase, firebaseAnalyticsManager);
  }
}
