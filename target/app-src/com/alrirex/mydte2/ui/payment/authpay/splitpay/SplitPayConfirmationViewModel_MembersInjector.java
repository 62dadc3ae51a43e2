package com.alrirex.mydte2.ui.payment.authpay.splitpay;

import com.alrirex.mydte2.domain.analytics.FirebaseAnalyticsManager;
import com.alrirex.mydte2.ui.paymentshared.BasePaymentConfirmationViewModel_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * Injects only the analytics manager declared on the base confirmation view model. The constructor
 * dependency is not set here.
 */
public final class SplitPayConfirmationViewModel_MembersInjector implements MembersInjector<SplitPayConfirmationViewModel> {
  private final Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider;

  private SplitPayConfirmationViewModel_MembersInjector(
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider) {
    this.firebaseAnalyticsManagerProvider = firebaseAnalyticsManagerProvider;
  }

  public static MembersInjector<SplitPayConfirmationViewModel> create(
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider) {
    return new SplitPayConfirmationViewModel_MembersInjector(firebaseAnalyticsManagerProvider);
  }

  @Override
  public void injectMembers(SplitPayConfirmationViewModel instance) {
    // The provider is queried on every call. Whether the same manager comes back depends on how it
    // is bound.
    BasePaymentConfirmationViewModel_MembersInjector.injectFirebaseAnalyticsManager(instance, firebaseAnalyticsManagerProvider.get());
  }
}
