package com.alrirex.mydte2.domain.di;

import android.app.Application;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AnalyticsModule_ProvidesFirebaseAnalyticsFactory implements Factory<FirebaseAnalytics> {
  private final AnalyticsModule module;

  private final Provider<Application> applicationProvider;

  private AnalyticsModule_ProvidesFirebaseAnalyticsFactory(AnalyticsModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FirebaseAnalytics get() {
    // Each call asks the module for a fresh result. This class keeps no instance, so any
    // single-instance rule has to come from scoping around it.
    return providesFirebaseAnalytics(module, applicationProvider.get());
  }

  public static AnalyticsModule_ProvidesFirebaseAnalyticsFactory create(AnalyticsModule module,
      Provider<Application> applicationProvider) {
    return new AnalyticsModule_ProvidesFirebaseAnalyticsFactory(module, applicationProvider);
  }

  /**
   * Throws NullPointerException if the module returns null, so a missing FirebaseAnalytics fails
   * at injection time instead of at first use.
   */
  public static FirebaseAnalytics providesFirebaseAnalytics(AnalyticsModule module,
      Application application) {
    return Preconditions.checkNotNullFromProvides(module.providesFirebaseAnalytics(application));
  }
}
