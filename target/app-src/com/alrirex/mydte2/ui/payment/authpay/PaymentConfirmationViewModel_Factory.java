package com.alrirex.mydte2.ui.payment.authpay;

import com.alrirex.mydte2.domain.analytics.FirebaseAnalyticsManager;
import com.alrirex.mydte2.domain.datainteractor.AuthPaymentDataInteractor;
import com.alrirex.mydte2.ui.paymentshared.BasePaymentConfirmationViewModel_MembersInjector;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * The view model's constructor takes only the interactor. The analytics manager lives on the base
 * confirmation view model and is set after construction.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class PaymentConfirmationViewModel_Factory implements Factory<PaymentConfirmationViewModel> {
  private final Provider<AuthPaymentDataInteractor> authPaymentDataInteractorProvider;

  private final Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider;

  private PaymentConfirmationViewModel_Factory(
      Provider<AuthPaymentDataInteractor> authPaymentDataInteractorProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider) {
    this.authPaymentDataInteractorProvider = authPaymentDataInteractorProvider;
    this.firebaseAnalyticsManagerProvider = firebaseAnalyticsManagerProvider;
  }

  @Override
  public PaymentConfirmationViewModel get() {
    PaymentConfirmationViewModel instance = newInstance(authPaymentDataInteractorProvider.get());
    // This must follow newInstance, because an instance from newInstance alone has no analytics
    // manager set.
    BasePaymentConfirmationViewModel_MembersInjector.injectFirebaseAnalyticsManager(instance, firebaseAnalyticsManagerProvider.get());
    return instance;
  }

  public static PaymentConfirmationViewModel_Factory create(
      Provider<AuthPaymentDataInteractor> authPaymentDataInteractorProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider) {
    return new PaymentConfirmationViewModel_Factory(authPaymentDataInteractorProvider, firebaseAnalyticsManagerProvider);
  }

  // Callers using this directly must inject the analytics manager themselves.
  public static PaymentConfirmationViewModel newInstance(
      AuthPaymentDataInteractor authPaymentDataInteractor) {
    return new PaymentConfirmationViewModel(authPaymentDataInteractor);
  }
}
