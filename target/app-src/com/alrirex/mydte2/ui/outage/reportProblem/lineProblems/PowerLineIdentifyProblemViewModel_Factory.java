package com.alrirex.mydte2.ui.outage.reportProblem.lineProblems;

import com.alrirex.mydte2.domain.analytics.FirebaseAnalyticsManager;
import com.alrirex.mydte2.domain.datainteractor.PowerLineProblemDataInteractor;
import com.alrirex.mydte2.domain.usecase.PhoneDialerUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Builds PowerLineIdentifyProblemViewModel. Every get() resolves all four providers and returns a
 * new instance, because this factory keeps no cache.
 */
public final class PowerLineIdentifyProblemViewModel_Factory implements Factory<PowerLineIdentifyProblemViewModel> {
  private final Provider<PowerLineProblemDataInteractor> lineProblemDataInteractorProvider;

  private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  private final Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider;

  private final Provider<PhoneDialerUseCase> phoneDialerUseCaseProvider;

  /**
   * Private, so instances come only from create().
   */
  private PowerLineIdentifyProblemViewModel_Factory(
      Provider<PowerLineProblemDataInteractor> lineProblemDataInteractorProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      Provider<PhoneDialerUseCase> phoneDialerUseCaseProvider) {
    this.lineProblemDataInteractorProvider = lineProblemDataInteractorProvider;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
    this.firebaseAnalyticsManagerProvider = firebaseAnalyticsManagerProvider;
    this.phoneDialerUseCaseProvider = phoneDialerUseCaseProvider;
  }

  @Override
  public PowerLineIdentifyProblemViewModel get() {
    // The arguments go in constructor order: interactor, dispatcher, analytics, dialer use case.
    // Reordering them would wire the wrong dependency.
    return newInstance(lineProblemDataInteractorProvider.get(), defaultDispatcherProvider.get(), firebaseAnalyticsManagerProvider.get(), phoneDialerUseCaseProvider.get());
  }

  public static PowerLineIdentifyProblemViewModel_Factory create(
      Provider<PowerLineProblemDataInteractor> lineProblemDataInteractorProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      Provider<PhoneDialerUseCase> phoneDialerUseCaseProvider) {
    return new PowerLineIdentifyProblemViewModel_Factory(lineProblemDataInteractorProvider, defaultDispatcherProvider, firebaseAnalyticsManagerProvider, phoneDialerUseCaseProvider);
  }

  /**
   * Builds directly from dependencies that are already resolved. The arguments pass one-to-one
   * into the view model constructor.
   */
  public static PowerLineIdentifyProblemViewModel newInstance(
      PowerLineProblemDataInteractor lineProblemDataInteractor,
      CoroutineDispatcher defaultDispatcher, FirebaseAnalyticsManager firebaseAnalyticsManager,
      PhoneDialerUseCase phoneDialerUseCase) {
    return new PowerLineIdentifyProblemViewModel(lineProblemDataInteractor, defaultDispatcher, firebaseAnalyticsManager, phoneDialerUseCase);
  }
}
