package com.alrirex.mydte2.ui.payment.bulkpay;

import com.alrirex.mydte2.domain.analytics.FirebaseAnalyticsManager;
import com.alrirex.mydte2.ui.paymentshared.BasePaymentConfirmationViewModel_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * Field injection only: it sets the analytics manager that the base confirmation ViewModel needs
 * on an instance built elsewhere.
 */
public final class BulkPaymentConfirmationViewModel_MembersInjector implements MembersInjector<BulkPaymentConfirmationViewModel> {
  private final Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider;

  private BulkPaymentConfirmationViewModel_MembersInjector(
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider) {
    this.firebaseAnalyticsManagerProvider = firebaseAnalyticsManagerProvider;
  }

  @Override
  public void injectMembers(BulkPaymentConfirmationViewModel instance) {
    // The provider is asked anew on each call, so injecting the same instance twice repeats the
    // base injection.
    BasePaymentConfirmationViewModel_MembersInjector.injectFirebaseAnalyticsManager(instance, firebaseAnalyticsManagerProvider.get());
  }

  public static MembersInjector<BulkPaymentConfirmationViewModel> create(
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider) {
    return new BulkPaymentConfirmationViewModel_MembersInjector(firebaseAnalyticsManagerProvider);
  }
}
