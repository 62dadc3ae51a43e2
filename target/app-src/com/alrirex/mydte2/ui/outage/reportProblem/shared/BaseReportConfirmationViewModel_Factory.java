package com.alrirex.mydte2.ui.outage.reportProblem.shared;

import com.alrirex.mydte2.domain.datainteractor.OutageCenterDataInteractorProvider;
import com.alrirex.mydte2.domain.usecase.LoadingUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Supplies BaseReportConfirmationViewModel with the outage data interactor provider, the default
 * dispatcher and a LoadingUseCase.
 */
public final class BaseReportConfirmationViewModel_Factory implements Factory<BaseReportConfirmationViewModel> {
  private final Provider<OutageCenterDataInteractorProvider> outageCenterDataInteractorProvider;

  private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  private final Provider<LoadingUseCase> loadingUseCaseProvider;

  public BaseReportConfirmationViewModel_Factory(
      Provider<OutageCenterDataInteractorProvider> outageCenterDataInteractorProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider,
      Provider<LoadingUseCase> loadingUseCaseProvider) {
    this.outageCenterDataInteractorProvider = outageCenterDataInteractorProvider;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
    this.loadingUseCaseProvider = loadingUseCaseProvider;
  }

  @Override
  public BaseReportConfirmationViewModel get() {
    // All three providers are resolved on each call, and each call yields a new view model. The
    // argument order must match the constructor.
    return newInstance(outageCenterDataInteractorProvider.get(), defaultDispatcherProvider.get(), loadingUseCaseProvider.get());
  }

  public static BaseReportConfirmationViewModel_Factory create(
      Provider<OutageCenterDataInteractorProvider> outageCenterDataInteractorProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider,
      Provider<LoadingUseCase> loadingUseCaseProvider) {
    return new BaseReportConfirmationViewModel_Factory(outageCenterDataInteractorProvider, defaultDispatcherProvider, loadingUseCaseProvider);
  }

  /**
   * The first parameter is the resolved OutageCenterDataInteractorProvider object, not a
   * javax.inject.Provider, despite sharing the field's name.
   */
  public static BaseReportConfirmationViewModel newInstance(
      OutageCenterDataInteractorProvider outageCenterDataInteractorProvider,
      CoroutineDispatcher defaultDispatcher, LoadingUseCase loadingUseCase) {
    return new BaseReportConfirmationViewModel(outageCenterDataInteractorProvider, defaultDispatcher, loadingUseCase);
  }
}
