package com.alrirex.mydte2.domain.analytics;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Factory for FirebaseAnalyticsManager. The FirebaseAnalytics provider is stored but not resolved
 * until get() is called.
 */
public final class FirebaseAnalyticsManager_Factory implements Factory<FirebaseAnalyticsManager> {
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private FirebaseAnalyticsManager_Factory(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  @Override
  public FirebaseAnalyticsManager get() {
    // Builds a new manager on every call. Whether the FirebaseAnalytics instance is shared depends
    // on how its provider is bound.
    return newInstance(firebaseAnalyticsProvider.get());
  }

  public static FirebaseAnalyticsManager_Factory create(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new FirebaseAnalyticsManager_Factory(firebaseAnalyticsProvider);
  }

  public static FirebaseAnalyticsManager newInstance(FirebaseAnalytics firebaseAnalytics) {
    return new FirebaseAnalyticsManager(firebaseAnalytics);
  }
}
