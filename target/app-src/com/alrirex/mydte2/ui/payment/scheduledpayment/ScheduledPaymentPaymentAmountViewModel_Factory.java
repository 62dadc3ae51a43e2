package com.alrirex.mydte2.ui.payment.scheduledpayment;

import com.alrirex.mydte2.domain.datainteractor.ScheduledPaymentDataInteractor;
import com.alrirex.mydte2.domain.di.AuthUserComponentManager;
import com.alrirex.mydte2.domain.repository.BootstrapRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Builds a ScheduledPaymentPaymentAmountViewModel from four providers; every get() gives a new
 * view model.
 */
public final class ScheduledPaymentPaymentAmountViewModel_Factory implements Factory<ScheduledPaymentPaymentAmountViewModel> {
  /**
   * Supplies the ScheduledPaymentDataInteractor, the first constructor argument.
   */
  private final Provider<ScheduledPaymentDataInteractor> editPaymentDataInteractorProvider;

  private final Provider<AuthUserComponentManager> authUserComponentManagerProvider;

  private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  private final Provider<BootstrapRepository> bootstrapRepositoryProvider;

  private ScheduledPaymentPaymentAmountViewModel_Factory(
      Provider<ScheduledPaymentDataInteractor> editPaymentDataInteractorProvider,
      Provider<AuthUserComponentManager> authUserComponentManagerProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider,
      Provider<BootstrapRepository> bootstrapRepositoryProvider) {
    this.editPaymentDataInteractorProvider = editPaymentDataInteractorProvider;
    this.authUserComponentManagerProvider = authUserComponentManagerProvider;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
    this.bootstrapRepositoryProvider = bootstrapRepositoryProvider;
  }

  @Override
  public ScheduledPaymentPaymentAmountViewModel get() {
    // Here the auth manager comes before the dispatcher, the reverse of
    // EditPaymentDateViewModel_Factory, to match this view model's constructor.
    return newInstance(editPaymentDataInteractorProvider.get(), authUserComponentManagerProvider.get(), defaultDispatcherProvider.get(), bootstrapRepositoryProvider.get());
  }

  /**
   * Stores the providers unresolved until get() runs.
   */
  public static ScheduledPaymentPaymentAmountViewModel_Factory create(
      Provider<ScheduledPaymentDataInteractor> editPaymentDataInteractorProvider,
      Provider<AuthUserComponentManager> authUserComponentManagerProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider,
      Provider<BootstrapRepository> bootstrapRepositoryProvider) {
    return new ScheduledPaymentPaymentAmountViewModel_Factory(editPaymentDataInteractorProvider, authUserComponentManagerProvider, defaultDispatcherProvider, bootstrapRepositoryProvider);
  }

  /**
   * Skips the providers; the argument order must match the view model's constructor.
   */
  public static ScheduledPaymentPaymentAmountViewModel newInstance(
      ScheduledPaymentDataInteractor editPaymentDataInteractor,
      AuthUserComponentManager authUserComponentManager, CoroutineDispatcher defaultDispatcher,
      BootstrapRepository bootstrapRepository) {
    return new ScheduledPaymentPaymentAmountViewModel(editPaymentDataInteractor, authUserComponentManager, defaultDispatcher, bootstrapRepository);
  }
}
