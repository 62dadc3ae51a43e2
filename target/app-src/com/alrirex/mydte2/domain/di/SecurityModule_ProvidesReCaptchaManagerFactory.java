package com.alrirex.mydte2.domain.di;

import android.app.Application;
import android.content.SharedPreferences;

import com.alrirex.mydte2.domain.analytics.FirebaseAnalyticsManager;
import com.alrirex.mydte2.domain.security.ReCaptchaManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Supplies ReCaptchaManager from SecurityModule, using the Application, SharedPreferences and
 * FirebaseAnalyticsManager.
 */
public final class SecurityModule_ProvidesReCaptchaManagerFactory implements Factory<ReCaptchaManager> {
  private final SecurityModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<FirebaseAnalyticsManager> analyticsManagerProvider;

  private SecurityModule_ProvidesReCaptchaManagerFactory(SecurityModule module,
      Provider<Application> applicationProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<FirebaseAnalyticsManager> analyticsManagerProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public ReCaptchaManager get() {
    // All three providers are resolved on each call, so a new manager may be built per request
    // unless a scope above this class caches it.
    return providesReCaptchaManager(module, applicationProvider.get(), sharedPreferencesProvider.get(), analyticsManagerProvider.get());
  }

  public static SecurityModule_ProvidesReCaptchaManagerFactory create(SecurityModule module,
      Provider<Application> applicationProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<FirebaseAnalyticsManager> analyticsManagerProvider) {
    return new SecurityModule_ProvidesReCaptchaManagerFactory(module, applicationProvider, sharedPreferencesProvider, analyticsManagerProvider);
  }

  /**
   * Usable directly when the caller already holds the dependencies, skipping the providers.
   */
  public static ReCaptchaManager providesReCaptchaManager(SecurityModule instance,
      Application application, SharedPreferences sharedPreferences,
      FirebaseAnalyticsManager analyticsManager) {
    // Throws NullPointerException here if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesReCaptchaManager(application, sharedPreferences, analyticsManager));
  }
}
