package com.alrirex.mydte2.ui.outage.reportProblem.lineProblems;

import com.alrirex.mydte2.domain.analytics.FirebaseAnalyticsManager;
import com.alrirex.mydte2.domain.datainteractor.PowerLineProblemDataInteractor;
import com.alrirex.mydte2.domain.usecase.PhoneDialerUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Builds ReportLineSparkingViewModel from four providers; each get() makes a new view model and
 * asks every provider again.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ReportLineSparkingViewModel_Factory implements Factory<ReportLineSparkingViewModel> {
  private final Provider<PowerLineProblemDataInteractor> powerLineDataInteractorProvider;

  private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  private final Provider<PhoneDialerUseCase> phoneDialerUseCaseProvider;

  private final Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider;

  // Private: instances come only from create().
  private ReportLineSparkingViewModel_Factory(
      Provider<PowerLineProblemDataInteractor> powerLineDataInteractorProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider,
      Provider<PhoneDialerUseCase> phoneDialerUseCaseProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider) {
    this.powerLineDataInteractorProvider = powerLineDataInteractorProvider;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
    this.phoneDialerUseCaseProvider = phoneDialerUseCaseProvider;
    this.firebaseAnalyticsManagerProvider = firebaseAnalyticsManagerProvider;
  }

  @Override
  public ReportLineSparkingViewModel get() {
    // Providers are called in constructor order; a throwing provider stops construction before the
    // view model exists.
    return newInstance(powerLineDataInteractorProvider.get(), defaultDispatcherProvider.get(), phoneDialerUseCaseProvider.get(), firebaseAnalyticsManagerProvider.get());
  }

  // Stores the providers without calling them; nothing resolves until get().
  public static ReportLineSparkingViewModel_Factory create(
      Provider<PowerLineProblemDataInteractor> powerLineDataInteractorProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider,
      Provider<PhoneDialerUseCase> phoneDialerUseCaseProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider) {
    return new ReportLineSparkingViewModel_Factory(powerLineDataInteractorProvider, defaultDispatcherProvider, phoneDialerUseCaseProvider, firebaseAnalyticsManagerProvider);
  }

  // Builds the view model straight from ready instances; argument order must match the view model
  // constructor.
  public static ReportLineSparkingViewModel newInstance(
      PowerLineProblemDataInteractor powerLineDataInteractor, CoroutineDispatcher defaultDispatcher,
      PhoneDialerUseCase phoneDialerUseCase,
      FirebaseAnalyticsManager firebaseAnalyticsManager) {
    return new ReportLineSparkingViewModel(powerLineDataInteractor, defaultDispatcher, phoneDialerUseCase, firebaseAnalyticsManager);
  }
}
