package com.alrirex.mydte2.ui.payment.authpay.splitpay;

import com.alrirex.mydte2.domain.analytics.FirebaseAnalyticsManager;
import com.alrirex.mydte2.domain.datainteractor.AuthPaymentDataInteractor;
import com.alrirex.mydte2.ui.paymentshared.BasePaymentConfirmationViewModel_MembersInjector;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SplitPayConfirmationViewModel_Factory implements Factory<SplitPayConfirmationViewModel> {
  private final Provider<AuthPaymentDataInteractor> authPaymentDataInteractorProvider;

  private final Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider;

  private SplitPayConfirmationViewModel_Factory(
      Provider<AuthPaymentDataInteractor> authPaymentDataInteractorProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider) {
    this.authPaymentDataInteractorProvider = authPaymentDataInteractorProvider;
    this.firebaseAnalyticsManagerProvider = firebaseAnalyticsManagerProvider;
  }

  @Override
  public SplitPayConfirmationViewModel get() {
    // The constructor takes only the data interactor; the analytics manager is a field on the base
    // view model, so it is still unset while the constructor runs.
    SplitPayConfirmationViewModel instance = newInstance(authPaymentDataInteractorProvider.get());
    // This must follow construction, because the field only exists once the instance does.
    BasePaymentConfirmationViewModel_MembersInjector.injectFirebaseAnalyticsManager(instance, firebaseAnalyticsManagerProvider.get());
    return instance;
  }

  public static SplitPayConfirmationViewModel_Factory create(
      Provider<AuthPaymentDataInteractor> authPaymentDataInteractorProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider) {
    return new SplitPayConfirmationViewModel_Factory(authPaymentDataInteractorProvider, firebaseAnalyticsManagerProvider);
  }

  /**
   * Builds the view model without member injection, so callers must set the analytics manager
   * themselves.
   */
  public static SplitPayConfirmationViewModel newInstance(
      AuthPaymentDataInteractor authPaymentDataInteractor) {
    return new SplitPayConfirmationViewModel(authPaymentDataInteractor);
  }
}
