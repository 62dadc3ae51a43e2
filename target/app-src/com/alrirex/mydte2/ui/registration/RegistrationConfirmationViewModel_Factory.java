package com.alrirex.mydte2.ui.registration;

import com.alrirex.mydte2.domain.analytics.FirebaseAnalyticsManager;
import com.alrirex.mydte2.domain.datainteractor.RegistrationDataInteractor;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * get() always constructs a new view model; no instance is cached here.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RegistrationConfirmationViewModel_Factory implements Factory<RegistrationConfirmationViewModel> {
  private final Provider<RegistrationDataInteractor> registrationDataInteractorProvider;

  private final Provider<FirebaseAnalyticsManager> analyticsManagerProvider;

  private RegistrationConfirmationViewModel_Factory(
      Provider<RegistrationDataInteractor> registrationDataInteractorProvider,
      Provider<FirebaseAnalyticsManager> analyticsManagerProvider) {
    this.registrationDataInteractorProvider = registrationDataInteractorProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public RegistrationConfirmationViewModel get() {
    // Both providers are queried per call, so their own scoping decides sharing.
    return newInstance(registrationDataInteractorProvider.get(), analyticsManagerProvider.get());
  }

  // Providers are only stored; resolution waits for get().
  public static RegistrationConfirmationViewModel_Factory create(
      Provider<RegistrationDataInteractor> registrationDataInteractorProvider,
      Provider<FirebaseAnalyticsManager> analyticsManagerProvider) {
    return new RegistrationConfirmationViewModel_Factory(registrationDataInteractorProvider, analyticsManagerProvider);
  }

  // Argument order must match the view model constructor, since values pass straight through.
  public static RegistrationConfirmationViewModel newInstance(
      RegistrationDataInteractor registrationDataInteractor,
      FirebaseAnalyticsManager analyticsManager) {
    return new RegistrationConfirmationViewModel(registrationDataInteractor, analyticsManager);
  }
}
