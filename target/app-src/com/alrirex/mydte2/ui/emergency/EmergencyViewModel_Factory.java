package com.alrirex.mydte2.ui.emergency;

import com.alrirex.mydte2.domain.analytics.FirebaseAnalyticsManager;
import com.alrirex.mydte2.domain.usecase.PhoneDialerUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Each get() calls both providers again, analytics first and then dialer, and returns a new
 * EmergencyViewModel.
 */
public final class EmergencyViewModel_Factory implements Factory<EmergencyViewModel> {
  private final Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider;

  private final Provider<PhoneDialerUseCase> phoneDialerUseCaseProvider;

  /**
   * The providers are only stored here, so neither dependency is resolved until get() runs.
   */
  private EmergencyViewModel_Factory(
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      Provider<PhoneDialerUseCase> phoneDialerUseCaseProvider) {
    this.firebaseAnalyticsManagerProvider = firebaseAnalyticsManagerProvider;
    this.phoneDialerUseCaseProvider = phoneDialerUseCaseProvider;
  }

  @Override
  public EmergencyViewModel get() {
    return newInstance(firebaseAnalyticsManagerProvider.get(), phoneDialerUseCaseProvider.get());
  }

  public static EmergencyViewModel_Factory create(
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      Provider<PhoneDialerUseCase> phoneDialerUseCaseProvider) {
    return new EmergencyViewModel_Factory(firebaseAnalyticsManagerProvider, phoneDialerUseCaseProvider);
  }

  /**
   * Argument order mirrors the EmergencyViewModel constructor. Used directly when both
   * dependencies are already at hand.
   */
  public static EmergencyViewModel newInstance(
      FirebaseAnalyticsManager firebaseAnalyticsManager, PhoneDialerUseCase phoneDialerUseCase) {
    return new EmergencyViewModel(firebaseAnalyticsManager, phoneDialerUseCase);
  }
}
