package com.alrirex.mydte2.ui.payment;

import com.alrirex.mydte2.domain.analytics.FirebaseAnalyticsManager;
import com.alrirex.mydte2.domain.repository.BootstrapRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds UnauthenticatedPaymentLandingViewModel from two providers. Every get() call yields a new
 * ViewModel. Whether the analytics manager and repository are shared depends on how each provider
 * is scoped.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class UnauthenticatedPaymentLandingViewModel_Factory implements Factory<UnauthenticatedPaymentLandingViewModel> {
  private final Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider;

  private final Provider<BootstrapRepository> bootstrapRepositoryProvider;

  private UnauthenticatedPaymentLandingViewModel_Factory(
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      Provider<BootstrapRepository> bootstrapRepositoryProvider) {
    this.firebaseAnalyticsManagerProvider = firebaseAnalyticsManagerProvider;
    this.bootstrapRepositoryProvider = bootstrapRepositoryProvider;
  }

  @Override
  public UnauthenticatedPaymentLandingViewModel get() {
    // Providers are resolved at call time. The order must match the constructor: analytics manager
    // first, then BootstrapRepository.
    return newInstance(firebaseAnalyticsManagerProvider.get(), bootstrapRepositoryProvider.get());
  }

  public static UnauthenticatedPaymentLandingViewModel_Factory create(
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      Provider<BootstrapRepository> bootstrapRepositoryProvider) {
    return new UnauthenticatedPaymentLandingViewModel_Factory(firebaseAnalyticsManagerProvider, bootstrapRepositoryProvider);
  }

  // Constructs the ViewModel from already-resolved dependencies, without providers.
  public static UnauthenticatedPaymentLandingViewModel newInstance(
      FirebaseAnalyticsManager firebaseAnalyticsManager, BootstrapRepository bootstrapRepository) {
    return new UnauthenticatedPaymentLandingViewModel(firebaseAnalyticsManager, bootstrapRepository);
  }
}
