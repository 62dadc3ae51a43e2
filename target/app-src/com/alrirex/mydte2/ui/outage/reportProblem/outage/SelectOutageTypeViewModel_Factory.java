package com.alrirex.mydte2.ui.outage.reportProblem.outage;

import com.alrirex.mydte2.domain.analytics.FirebaseAnalyticsManager;
import com.alrirex.mydte2.domain.datainteractor.OutageProblemDataInteractor;
import com.alrirex.mydte2.domain.datainteractor.PowerLineProblemDataInteractor;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Builds SelectOutageTypeViewModel from four providers. Every get() call creates a new ViewModel,
 * so nothing is cached here. Whether the four dependencies are shared between ViewModels depends
 * only on how their providers are scoped.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SelectOutageTypeViewModel_Factory implements Factory<SelectOutageTypeViewModel> {
  private final Provider<OutageProblemDataInteractor> outageDataInteractorProvider;

  private final Provider<PowerLineProblemDataInteractor> powerLineProblemDataInteractorProvider;

  private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  private final Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider;

  private SelectOutageTypeViewModel_Factory(
      Provider<OutageProblemDataInteractor> outageDataInteractorProvider,
      Provider<PowerLineProblemDataInteractor> powerLineProblemDataInteractorProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider) {
    this.outageDataInteractorProvider = outageDataInteractorProvider;
    this.powerLineProblemDataInteractorProvider = powerLineProblemDataInteractorProvider;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
    this.firebaseAnalyticsManagerProvider = firebaseAnalyticsManagerProvider;
  }

  @Override
  public SelectOutageTypeViewModel get() {
    // Each provider is resolved at the moment of the call. The arguments must stay in the
    // ViewModel constructor's parameter order: interactors first, then dispatcher, then analytics.
    return newInstance(outageDataInteractorProvider.get(), powerLineProblemDataInteractorProvider.get(), defaultDispatcherProvider.get(), firebaseAnalyticsManagerProvider.get());
  }

  public static SelectOutageTypeViewModel_Factory create(
      Provider<OutageProblemDataInteractor> outageDataInteractorProvider,
      Provider<PowerLineProblemDataInteractor> powerLineProblemDataInteractorProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider) {
    return new SelectOutageTypeViewModel_Factory(outageDataInteractorProvider, powerLineProblemDataInteractorProvider, defaultDispatcherProvider, firebaseAnalyticsManagerProvider);
  }

  // Builds the ViewModel from dependencies the caller has already resolved, without going through
  // the providers.
  public static SelectOutageTypeViewModel newInstance(
      OutageProblemDataInteractor outageDataInteractor,
      PowerLineProblemDataInteractor powerLineProblemDataInteractor,
      CoroutineDispatcher defaultDispatcher, FirebaseAnalyticsManager firebaseAnalyticsManager) {
    return new SelectOutageTypeViewModel(outageDataInteractor, powerLineProblemDataInteractor, defaultDispatcher, firebaseAnalyticsManager);
  }
}
