package com.alrirex.mydte2.ui.account.paymentprogram;

import com.alrirex.mydte2.domain.analytics.FirebaseAnalyticsManager;
import com.alrirex.mydte2.domain.di.AuthUserComponentManager;
import com.alrirex.mydte2.domain.repository.BootstrapRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Creates a new PaymentProgramViewModel on each get(). All four dependencies come from their
 * providers at the moment of the call.
 */
public final class PaymentProgramViewModel_Factory implements Factory<PaymentProgramViewModel> {
  private final Provider<AuthUserComponentManager> authUserComponentManagerProvider;

  private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  private final Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider;

  private final Provider<BootstrapRepository> bootstrapRepositoryProvider;

  private PaymentProgramViewModel_Factory(
      Provider<AuthUserComponentManager> authUserComponentManagerProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      Provider<BootstrapRepository> bootstrapRepositoryProvider) {
    this.authUserComponentManagerProvider = authUserComponentManagerProvider;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
    this.firebaseAnalyticsManagerProvider = firebaseAnalyticsManagerProvider;
    this.bootstrapRepositoryProvider = bootstrapRepositoryProvider;
  }

  @Override
  public PaymentProgramViewModel get() {
    // Each provider is queried per call, so scoping comes from the bindings. Argument order must
    // follow newInstance.
    return newInstance(authUserComponentManagerProvider.get(), defaultDispatcherProvider.get(), firebaseAnalyticsManagerProvider.get(), bootstrapRepositoryProvider.get());
  }

  public static PaymentProgramViewModel_Factory create(
      Provider<AuthUserComponentManager> authUserComponentManagerProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      Provider<BootstrapRepository> bootstrapRepositoryProvider) {
    return new PaymentProgramViewModel_Factory(authUserComponentManagerProvider, defaultDispatcherProvider, firebaseAnalyticsManagerProvider, bootstrapRepositoryProvider);
  }

  /**
   * Lets callers build the view model from explicit instances, such as any CoroutineDispatcher,
   * without going through providers.
   */
  public static PaymentProgramViewModel newInstance(
      AuthUserComponentManager authUserComponentManager, CoroutineDispatcher dispatcher,
      FirebaseAnalyticsManager firebaseAnalyticsManager, BootstrapRepository bootstrapRepository) {
    return new PaymentProgramViewModel(authUserComponentManager, dispatcher, firebaseAnalyticsManager, bootstrapRepository);
  }
}
