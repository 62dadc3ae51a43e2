package com.alrirex.mydte2.ui.account.deactivate;

import com.alrirex.mydte2.domain.analytics.FirebaseAnalyticsManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Single-dependency factory. The analytics manager is fetched from its provider each time get() is
 * called.
 */
public final class DeactivateAccountInfoViewModel_Factory implements Factory<DeactivateAccountInfoViewModel> {
  private final Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider;

  private DeactivateAccountInfoViewModel_Factory(
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider) {
    this.firebaseAnalyticsManagerProvider = firebaseAnalyticsManagerProvider;
  }

  @Override
  public DeactivateAccountInfoViewModel get() {
    return newInstance(firebaseAnalyticsManagerProvider.get());
  }

  public static DeactivateAccountInfoViewModel_Factory create(
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider) {
    return new DeactivateAccountInfoViewModel_Factory(firebaseAnalyticsManagerProvider);
  }

  /**
   * Constructs the view model directly from an already resolved analytics manager, bypassing
   * providers.
   */
  public static DeactivateAccountInfoViewModel newInstance(
      FirebaseAnalyticsManager firebaseAnalyticsManager) {
    return new DeactivateAccountInfoViewModel(firebaseAnalyticsManager);
  }
}
