package com.alrirex.mydte2.ui.appstartup;

import com.alrirex.mydte2.domain.analytics.FirebaseAnalyticsManager;
import com.alrirex.mydte2.domain.di.AuthUserComponentManager;
import com.alrirex.mydte2.domain.network.AuthTokenInteractor;
import com.alrirex.mydte2.domain.repository.BootstrapRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Builds PostSplashTransitionViewModel from five providers. Each one is asked again on every
 * get(), so whether instances are shared depends on each provider's scope.
 */
public final class PostSplashTransitionViewModel_Factory implements Factory<PostSplashTransitionViewModel> {
  private final Provider<AuthTokenInteractor> authTokenInteractorProvider;

  private final Provider<AuthUserComponentManager> authUserComponentManagerProvider;

  /**
   * Typed only as CoroutineDispatcher here. Which dispatcher arrives is decided by the binding the
   * component supplies, not by this class or by the field name.
   */
  private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  private final Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider;

  private final Provider<BootstrapRepository> bootstrapRepositoryProvider;

  /**
   * Private, so instances come only through create(). The providers are stored without being
   * called.
   */
  private PostSplashTransitionViewModel_Factory(
      Provider<AuthTokenInteractor> authTokenInteractorProvider,
      Provider<AuthUserComponentManager> authUserComponentManagerProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      Provider<BootstrapRepository> bootstrapRepositoryProvider) {
    this.authTokenInteractorProvider = authTokenInteractorProvider;
    this.authUserComponentManagerProvider = authUserComponentManagerProvider;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
    this.firebaseAnalyticsManagerProvider = firebaseAnalyticsManagerProvider;
    this.bootstrapRepositoryProvider = bootstrapRepositoryProvider;
  }

  @Override
  public PostSplashTransitionViewModel get() {
    // Providers are resolved left to right in this order. If any one throws, no view model is
    // created and the providers after it are never asked.
    return newInstance(authTokenInteractorProvider.get(), authUserComponentManagerProvider.get(), defaultDispatcherProvider.get(), firebaseAnalyticsManagerProvider.get(), bootstrapRepositoryProvider.get());
  }

  public static PostSplashTransitionViewModel_Factory create(
      Provider<AuthTokenInteractor> authTokenInteractorProvider,
      Provider<AuthUserComponentManager> authUserComponentManagerProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      Provider<BootstrapRepository> bootstrapRepositoryProvider) {
    return new PostSplashTransitionViewModel_Factory(authTokenInteractorProvider, authUserComponentManagerProvider, defaultDispatcherProvider, firebaseAnalyticsManagerProvider, bootstrapRepositoryProvider);
  }

  /**
   * Builds the view model from dependencies that are already resolved and skips the providers.
   * Argument order follows the PostSplashTransitionViewModel constructor.
   */
  public static PostSplashTransitionViewModel newInstance(
      AuthTokenInteractor authTokenInteractor,
      AuthUserComponentManager authUserComponentManager, CoroutineDispatcher defaultDispatcher,
      FirebaseAnalyticsManager firebaseAnalyticsManager,
      BootstrapRepository bootstrapRepository) {
    return new PostSplashTransitionViewModel(authTokenInteractor, authUserComponentManager, defaultDispatcher, firebaseAnalyticsManager, bootstrapRepository);
  }
}
