package com.alrirex.mydte2.ui.account.paymentprogram;

import com.alrirex.mydte2.domain.analytics.FirebaseAnalyticsManager;
import com.alrirex.mydte2.domain.di.AuthUserComponentManager;
import com.alrirex.mydte2.domain.usecase.MerchantFeeUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds the view model from three providers, and each get() call returns a new instance.
 */
public final class EnrollAndUnenrollConfirmationViewModel_Factory implements Factory<EnrollAndUnenrollConfirmationViewModel> {
  private final Provider<AuthUserComponentManager> authUserComponentManagerProvider;

  private final Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider;

  private final Provider<MerchantFeeUseCase> merchantFeeUseCaseProvider;

  private EnrollAndUnenrollConfirmationViewModel_Factory(
      Provider<AuthUserComponentManager> authUserComponentManagerProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      Provider<MerchantFeeUseCase> merchantFeeUseCaseProvider) {
    this.authUserComponentManagerProvider = authUserComponentManagerProvider;
    this.firebaseAnalyticsManagerProvider = firebaseAnalyticsManagerProvider;
    this.merchantFeeUseCaseProvider = merchantFeeUseCaseProvider;
  }

  @Override
  public EnrollAndUnenrollConfirmationViewModel get() {
    // Providers are read on every call, so the bindings decide scoping, not this factory. Argument
    // order must match newInstance.
    return newInstance(authUserComponentManagerProvider.get(), firebaseAnalyticsManagerProvider.get(), merchantFeeUseCaseProvider.get());
  }

  public static EnrollAndUnenrollConfirmationViewModel_Factory create(
      Provider<AuthUserComponentManager> authUserComponentManagerProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      Provider<MerchantFeeUseCase> merchantFeeUseCaseProvider) {
    return new EnrollAndUnenrollConfirmationViewModel_Factory(authUserComponentManagerProvider, firebaseAnalyticsManagerProvider, merchantFeeUseCaseProvider);
  }

  /**
   * Builds directly from resolved instances. Parameter order mirrors the view model constructor,
   * so change the two together.
   */
  public static EnrollAndUnenrollConfirmationViewModel newInstance(
      AuthUserComponentManager authUserComponentManager,
      FirebaseAnalyticsManager firebaseAnalyticsManager, MerchantFeeUseCase mfuc) {
    return new EnrollAndUnenrollConfirmationViewModel(authUserComponentManager, firebaseAnalyticsManager, mfuc);
  }
}
