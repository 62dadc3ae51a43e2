package com.alrirex.mydte2.ui.payment.authpay;

import com.alrirex.mydte2.domain.analytics.FirebaseAnalyticsManager;
import com.alrirex.mydte2.ui.paymentshared.BasePaymentConfirmationViewModel_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * Injects only the analytics manager declared on the base confirmation view model. The interactor
 * comes through the constructor instead.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class PaymentConfirmationViewModel_MembersInjector implements MembersInjector<PaymentConfirmationViewModel> {
  private final Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider;

  private PaymentConfirmationViewModel_MembersInjector(
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider) {
    this.firebaseAnalyticsManagerProvider = firebaseAnalyticsManagerProvider;
  }

  public static MembersInjector<PaymentConfirmationViewModel> create(
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider) {
    return new PaymentConfirmationViewModel_MembersInjector(firebaseAnalyticsManagerProvider);
  }

  @Override
  public void injectMembers(PaymentConfirmationViewModel instance) {
    // Each injectMembers call does a fresh provider lookup.
    BasePaymentConfirmationViewModel_MembersInjector.injectFirebaseAnalyticsManager(instance, firebaseAnalyticsManagerProvider.get());
  }
}
