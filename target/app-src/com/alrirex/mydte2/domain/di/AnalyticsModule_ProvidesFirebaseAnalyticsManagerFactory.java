package com.alrirex.mydte2.domain.di;

import com.alrirex.mydte2.domain.analytics.FirebaseAnalyticsManager;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AnalyticsModule_ProvidesFirebaseAnalyticsManagerFactory implements Factory<FirebaseAnalyticsManager> {
  private final AnalyticsModule module;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private AnalyticsModule_ProvidesFirebaseAnalyticsManagerFactory(AnalyticsModule module,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.module = module;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  @Override
  public FirebaseAnalyticsManager get() {
    // The FirebaseAnalytics is fetched from its provider on every call, so the manager wraps
    // whatever that provider yields, whether new or shared.
    return providesFirebaseAnalyticsManager(module, firebaseAnalyticsProvider.get());
  }

  public static AnalyticsModule_ProvidesFirebaseAnalyticsManagerFactory create(
      AnalyticsModule module, Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new AnalyticsModule_ProvidesFirebaseAnalyticsManagerFactory(module, firebaseAnalyticsProvider);
  }

  /**
   * A null manager from the module is rejected with NullPointerException instead of being injected
   * into callers.
   */
  public static FirebaseAnalyticsManager providesFirebaseAnalyticsManager(AnalyticsModule module,
      FirebaseAnalytics firebaseAnalytics) {
    return Preconditions.checkNotNullFromProvides(module.providesFirebaseAnalyticsManager(firebaseAnalytics));
  }
}
