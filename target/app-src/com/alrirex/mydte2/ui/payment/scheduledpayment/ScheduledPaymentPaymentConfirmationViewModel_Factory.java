package com.alrirex.mydte2.ui.payment.scheduledpayment;

import com.alrirex.mydte2.domain.datainteractor.ScheduledPaymentDataInteractor;
import com.alrirex.mydte2.domain.di.AuthUserComponentManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds a ScheduledPaymentPaymentConfirmationViewModel from two providers. Nothing is cached
 * here, so every get() returns a new view model.
 */
public final class ScheduledPaymentPaymentConfirmationViewModel_Factory implements Factory<ScheduledPaymentPaymentConfirmationViewModel> {
  private final Provider<ScheduledPaymentDataInteractor> editPaymentDataInteractorProvider;

  private final Provider<AuthUserComponentManager> authUserComponentManagerProvider;

  private ScheduledPaymentPaymentConfirmationViewModel_Factory(
      Provider<ScheduledPaymentDataInteractor> editPaymentDataInteractorProvider,
      Provider<AuthUserComponentManager> authUserComponentManagerProvider) {
    this.editPaymentDataInteractorProvider = editPaymentDataInteractorProvider;
    this.authUserComponentManagerProvider = authUserComponentManagerProvider;
  }

  @Override
  public ScheduledPaymentPaymentConfirmationViewModel get() {
    // Both providers are resolved on each call. Whether a dependency is shared or fresh depends on
    // the provider passed to create(), not on this class.
    return newInstance(editPaymentDataInteractorProvider.get(), authUserComponentManagerProvider.get());
  }

  /**
   * The constructor is private, so all instances come from here.
   */
  public static ScheduledPaymentPaymentConfirmationViewModel_Factory create(
      Provider<ScheduledPaymentDataInteractor> editPaymentDataInteractorProvider,
      Provider<AuthUserComponentManager> authUserComponentManagerProvider) {
    return new ScheduledPaymentPaymentConfirmationViewModel_Factory(editPaymentDataInteractorProvider, authUserComponentManagerProvider);
  }

  /**
   * Constructs the view model from dependencies that are already resolved. The argument order must
   * match the view model constructor.
   */
  public static ScheduledPaymentPaymentConfirmationViewModel newInstance(
      ScheduledPaymentDataInteractor editPaymentDataInteractor,
      AuthUserComponentManager authUserComponentManager) {
    return new ScheduledPaymentPaymentConfirmationViewModel(editPaymentDataInteractor, authUserComponentManager);
  }
}
