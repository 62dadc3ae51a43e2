package com.alrirex.mydte2.ui.account.paymentprogram.ebill;

import com.alrirex.mydte2.domain.analytics.FirebaseAnalyticsManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds EbillTermsAndConditionsViewModel from its single analytics provider.
 */
public final class EbillTermsAndConditionsViewModel_Factory implements Factory<EbillTermsAndConditionsViewModel> {
  private final Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider;

  private EbillTermsAndConditionsViewModel_Factory(
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider) {
    this.firebaseAnalyticsManagerProvider = firebaseAnalyticsManagerProvider;
  }

  @Override
  public EbillTermsAndConditionsViewModel get() {
    // Fetches the analytics manager on every get(), giving a new view model each time.
    return newInstance(firebaseAnalyticsManagerProvider.get());
  }

  public static EbillTermsAndConditionsViewModel_Factory create(
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider) {
    // The provider is only stored here, not called.
    return new EbillTermsAndConditionsViewModel_Factory(firebaseAnalyticsManagerProvider);
  }

  public static EbillTermsAndConditionsViewModel newInstance(
      FirebaseAnalyticsManager firebaseAnalyticsManager) {
    return new EbillTermsAndConditionsViewModel(firebaseAnalyticsManager);
  }
}
