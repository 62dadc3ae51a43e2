package com.alrirex.mydte2.ui.appstartup;

import com.alrirex.mydte2.domain.analytics.FirebaseAnalyticsManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * Sets MainActivity's injected fields after it is constructed. Only firebaseAnalyticsManager is
 * handled.
 */
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider;

  private MainActivity_MembersInjector(
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider) {
    this.firebaseAnalyticsManagerProvider = firebaseAnalyticsManagerProvider;
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Calls get() again on every injection, so injecting twice may assign a different instance,
    // depending on the provider's scope.
    injectFirebaseAnalyticsManager(instance, firebaseAnalyticsManagerProvider.get());
  }

  public static MembersInjector<MainActivity> create(
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider) {
    return new MainActivity_MembersInjector(firebaseAnalyticsManagerProvider);
  }

  public static void injectFirebaseAnalyticsManager(MainActivity instance,
      FirebaseAnalyticsManager firebaseAnalyticsManager) {
    // Writes the field directly, so the field in MainActivity must stay non-private for this to
    // compile.
    instance.firebaseAnalyticsManager = firebaseAnalyticsManager;
  }
}
