package com.alrirex.mydte2.domain.security;

import android.app.Application;
import android.content.SharedPreferences;

import com.alrirex.mydte2.domain.analytics.FirebaseAnalyticsManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ReCaptchaManager_Factory implements Factory<ReCaptchaManager> {
  private final Provider<Application> applicationProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<FirebaseAnalyticsManager> analyticsManagerProvider;

  private ReCaptchaManager_Factory(Provider<Application> applicationProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<FirebaseAnalyticsManager> analyticsManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.preferencesProvider = preferencesProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public ReCaptchaManager get() {
    // Providers are read in the same order as the constructor parameters. Each call creates a
    // separate manager, so any state it keeps is shared only if the caller reuses one.
    return newInstance(applicationProvider.get(), preferencesProvider.get(), analyticsManagerProvider.get());
  }

  public static ReCaptchaManager_Factory create(Provider<Application> applicationProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<FirebaseAnalyticsManager> analyticsManagerProvider) {
    return new ReCaptchaManager_Factory(applicationProvider, preferencesProvider, analyticsManagerProvider);
  }

  /**
   * For callers that already hold the three dependencies.
   */
  public static ReCaptchaManager newInstance(Application application, SharedPreferences preferences,
      FirebaseAnalyticsManager analyticsManager) {
    return new ReCaptchaManager(application, preferences, analyticsManager);
  }
}
