package com.alrirex.mydte2.ui.account.deactivate;

import com.alrirex.mydte2.domain.analytics.FirebaseAnalyticsManager;
import com.alrirex.mydte2.domain.di.AuthUserComponentManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Builds DeactivateAccountPromptViewModel from the auth user component manager, the analytics
 * manager and a coroutine dispatcher. Each is resolved only when get() runs.
 */
public final class DeactivateAccountPromptViewModel_Factory implements Factory<DeactivateAccountPromptViewModel> {
  private final Provider<AuthUserComponentManager> authUserComponentManagerProvider;

  private final Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider;

  private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  private DeactivateAccountPromptViewModel_Factory(
      Provider<AuthUserComponentManager> authUserComponentManagerProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    this.authUserComponentManagerProvider = authUserComponentManagerProvider;
    this.firebaseAnalyticsManagerProvider = firebaseAnalyticsManagerProvider;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
  }

  @Override
  public DeactivateAccountPromptViewModel get() {
    // Each call queries all three providers again, left to right in constructor order. Sharing of
    // dependencies therefore follows their bindings.
    return newInstance(authUserComponentManagerProvider.get(), firebaseAnalyticsManagerProvider.get(), defaultDispatcherProvider.get());
  }

  public static DeactivateAccountPromptViewModel_Factory create(
      Provider<AuthUserComponentManager> authUserComponentManagerProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    return new DeactivateAccountPromptViewModel_Factory(authUserComponentManagerProvider, firebaseAnalyticsManagerProvider, defaultDispatcherProvider);
  }

  /**
   * The dispatcher is passed in rather than picked inside the view model, so the caller decides
   * which one it uses.
   */
  public static DeactivateAccountPromptViewModel newInstance(
      AuthUserComponentManager authUserComponentManager,
      FirebaseAnalyticsManager firebaseAnalyticsManager, CoroutineDispatcher defaultDispatcher) {
    return new DeactivateAccountPromptViewModel(authUserComponentManager, firebaseAnalyticsManager, defaultDispatcher);
  }
}
