package com.alrirex.mydte2.ui.payment.bulkpay;

import com.alrirex.mydte2.domain.analytics.FirebaseAnalyticsManager;
import com.alrirex.mydte2.domain.datainteractor.BulkPayDataInteractor;
import com.alrirex.mydte2.ui.paymentshared.BasePaymentConfirmationViewModel_MembersInjector;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds the ViewModel in two steps: the data interactor goes through the constructor, then the
 * analytics manager is set on the built instance.
 */
public final class BulkPaymentConfirmationViewModel_Factory implements Factory<BulkPaymentConfirmationViewModel> {
  private final Provider<BulkPayDataInteractor> bulkPayDataInteractorProvider;

  private final Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider;

  private BulkPaymentConfirmationViewModel_Factory(
      Provider<BulkPayDataInteractor> bulkPayDataInteractorProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider) {
    this.bulkPayDataInteractorProvider = bulkPayDataInteractorProvider;
    this.firebaseAnalyticsManagerProvider = firebaseAnalyticsManagerProvider;
  }

  @Override
  public BulkPaymentConfirmationViewModel get() {
    // newInstance takes only the interactor, so the analytics manager is not yet set while the
    // constructor runs.
    BulkPaymentConfirmationViewModel instance = newInstance(bulkPayDataInteractorProvider.get());
    // Goes through the base class injector, so this member is set by
    // BasePaymentConfirmationViewModel's injector, not this class's. Both providers are asked on
    // every get().
    BasePaymentConfirmationViewModel_MembersInjector.injectFirebaseAnalyticsManager(instance, firebaseAnalyticsManagerProvider.get());
    return instance;
  }

  public static BulkPaymentConfirmationViewModel_Factory create(
      Provider<BulkPayDataInteractor> bulkPayDataInteractorProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider) {
    return new BulkPaymentConfirmationViewModel_Factory(bulkPayDataInteractorProvider, firebaseAnalyticsManagerProvider);
  }

  /**
   * Constructor-only path; a caller using it must inject the analytics manager itself.
   */
  public static BulkPaymentConfirmationViewModel newInstance(
      BulkPayDataInteractor bulkPayDataInteractor) {
    return new BulkPaymentConfirmationViewModel(bulkPayDataInteractor);
  }
}
