package com.alrirex.mydte2.ui;

import com.alrirex.mydte2.domain.analytics.FirebaseAnalyticsManager;
import com.alrirex.mydte2.domain.repository.BootstrapRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds WelcomeFragmentViewModel from two providers. It holds providers rather than instances, so
 * dependencies are resolved only when get() runs.
 */
public final class WelcomeFragmentViewModel_Factory implements Factory<WelcomeFragmentViewModel> {
  private final Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider;

  private final Provider<BootstrapRepository> bootstrapRepositoryProvider;

  private WelcomeFragmentViewModel_Factory(
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      Provider<BootstrapRepository> bootstrapRepositoryProvider) {
    this.firebaseAnalyticsManagerProvider = firebaseAnalyticsManagerProvider;
    this.bootstrapRepositoryProvider = bootstrapRepositoryProvider;
  }

  @Override
  public WelcomeFragmentViewModel get() {
    // Each call asks both providers again, so whether view models share dependencies depends on
    // how those dependencies are bound.
    return newInstance(firebaseAnalyticsManagerProvider.get(), bootstrapRepositoryProvider.get());
  }

  public static WelcomeFragmentViewModel_Factory create(
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      Provider<BootstrapRepository> bootstrapRepositoryProvider) {
    return new WelcomeFragmentViewModel_Factory(firebaseAnalyticsManagerProvider, bootstrapRepositoryProvider);
  }

  public static WelcomeFragmentViewModel newInstance(
      FirebaseAnalyticsManager firebaseAnalyticsManager,
      BootstrapRepository bootstrapRepository) {
    return new WelcomeFragmentViewModel(firebaseAnalyticsManager, bootstrapRepository);
  }
}
