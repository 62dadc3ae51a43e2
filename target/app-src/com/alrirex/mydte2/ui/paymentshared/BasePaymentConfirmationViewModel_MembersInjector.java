package com.alrirex.mydte2.ui.paymentshared;

import com.alrirex.mydte2.domain.analytics.FirebaseAnalyticsManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * Sets firebaseAnalyticsManager after construction instead of through the constructor. The field
 * must stay assignable from this package.
 */
public final class BasePaymentConfirmationViewModel_MembersInjector implements MembersInjector<BasePaymentConfirmationViewModel> {
  private final Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider;

  private BasePaymentConfirmationViewModel_MembersInjector(
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider) {
    this.firebaseAnalyticsManagerProvider = firebaseAnalyticsManagerProvider;
  }

  /**
   * Reads the provider on each call, so injecting the same instance twice replaces the earlier
   * value.
   */
  @Override
  public void injectMembers(BasePaymentConfirmationViewModel instance) {
    injectFirebaseAnalyticsManager(instance, firebaseAnalyticsManagerProvider.get());
  }

  public static MembersInjector<BasePaymentConfirmationViewModel> create(
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider) {
    return new BasePaymentConfirmationViewModel_MembersInjector(firebaseAnalyticsManagerProvider);
  }

  /**
   * Assigns the field directly and overwrites any value already there. It needs no injector
   * instance.
   */
  public static void injectFirebaseAnalyticsManager(BasePaymentConfirmationViewModel instance,
      FirebaseAnalyticsManager firebaseAnalyticsManager) {
    instance.firebaseAnalyticsManager = firebaseAnalyticsManager;
  }
}
