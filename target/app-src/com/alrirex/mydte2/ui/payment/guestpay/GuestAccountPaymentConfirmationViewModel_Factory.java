package com.alrirex.mydte2.ui.payment.guestpay;

import com.alrirex.mydte2.domain.analytics.FirebaseAnalyticsManager;
import com.alrirex.mydte2.domain.datainteractor.GuestPaymentDataInteractor;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds GuestAccountPaymentConfirmationViewModel from two providers. Each get() call constructs a
 * new view model.
 */
public final class GuestAccountPaymentConfirmationViewModel_Factory implements Factory<GuestAccountPaymentConfirmationViewModel> {
  private final Provider<GuestPaymentDataInteractor> guestPaymentDataInteractorProvider;

  private final Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider;

  private GuestAccountPaymentConfirmationViewModel_Factory(
      Provider<GuestPaymentDataInteractor> guestPaymentDataInteractorProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider) {
    this.guestPaymentDataInteractorProvider = guestPaymentDataInteractorProvider;
    this.firebaseAnalyticsManagerProvider = firebaseAnalyticsManagerProvider;
  }

  @Override
  public GuestAccountPaymentConfirmationViewModel get() {
    // Providers are resolved only here, in constructor order.
    return newInstance(guestPaymentDataInteractorProvider.get(), firebaseAnalyticsManagerProvider.get());
  }

  public static GuestAccountPaymentConfirmationViewModel_Factory create(
      Provider<GuestPaymentDataInteractor> guestPaymentDataInteractorProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider) {
    return new GuestAccountPaymentConfirmationViewModel_Factory(guestPaymentDataInteractorProvider, firebaseAnalyticsManagerProvider);
  }

  /**
   * Builds directly from instances. The argument order must track the constructor, alongside get()
   * and create().
   */
  public static GuestAccountPaymentConfirmationViewModel newInstance(
      GuestPaymentDataInteractor guestPaymentDataInteractor,
      FirebaseAnalyticsManager firebaseAnalyticsManager) {
    return new GuestAccountPaymentConfirmationViewModel(guestPaymentDataInteractor, firebaseAnalyticsManager);
  }
}
