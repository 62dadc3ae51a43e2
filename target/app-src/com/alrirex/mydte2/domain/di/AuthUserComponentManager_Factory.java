package com.alrirex.mydte2.domain.di;

import com.alrirex.mydte2.domain.analytics.FirebaseAnalyticsManager;
import com.alrirex.mydte2.domain.network.AuthTokenInteractor;
import com.alrirex.mydte2.domain.repository.SavedLocationRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AuthUserComponentManager_Factory implements Factory<AuthUserComponentManager> {
  /**
   * Providers are held rather than values, so no dependency is resolved until get() runs, and each
   * get() can see fresh values.
   */
  private final Provider<AuthUserComponentBuilder> authUserComponentBuilderProvider;

  private final Provider<AuthTokenInteractor> authTokenInteractorProvider;

  private final Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider;

  private final Provider<SavedLocationRepository> savedLocationRepositoryProvider;

  private AuthUserComponentManager_Factory(
      Provider<AuthUserComponentBuilder> authUserComponentBuilderProvider,
      Provider<AuthTokenInteractor> authTokenInteractorProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      Provider<SavedLocationRepository> savedLocationRepositoryProvider) {
    this.authUserComponentBuilderProvider = authUserComponentBuilderProvider;
    this.authTokenInteractorProvider = authTokenInteractorProvider;
    this.firebaseAnalyticsManagerProvider = firebaseAnalyticsManagerProvider;
    this.savedLocationRepositoryProvider = savedLocationRepositoryProvider;
  }

  @Override
  public AuthUserComponentManager get() {
    // The four providers are resolved in argument order on every call, and a new manager is built
    // each time, since nothing here caches it.
    return newInstance(authUserComponentBuilderProvider.get(), authTokenInteractorProvider.get(), firebaseAnalyticsManagerProvider.get(), savedLocationRepositoryProvider.get());
  }

  public static AuthUserComponentManager_Factory create(
      Provider<AuthUserComponentBuilder> authUserComponentBuilderProvider,
      Provider<AuthTokenInteractor> authTokenInteractorProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      Provider<SavedLocationRepository> savedLocationRepositoryProvider) {
    return new AuthUserComponentManager_Factory(authUserComponentBuilderProvider, authTokenInteractorProvider, firebaseAnalyticsManagerProvider, savedLocationRepositoryProvider);
  }

  /**
   * Builds the manager from already-resolved dependencies. Unlike the module-backed factories, no
   * null check is applied, because a constructor result is never null.
   */
  public static AuthUserComponentManager newInstance(
      AuthUserComponentBuilder authUserComponentBuilder, AuthTokenInteractor authTokenInteractor,
      FirebaseAnalyticsManager firebaseAnalyticsManager,
      SavedLocationRepository savedLocationRepository) {
    return new AuthUserComponentManager(authUserComponentBuilder, authTokenInteractor, firebaseAnalyticsManager, savedLocationRepository);
  }
}
