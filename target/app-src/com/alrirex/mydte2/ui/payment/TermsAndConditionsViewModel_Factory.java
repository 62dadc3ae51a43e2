package com.alrirex.mydte2.ui.payment;

import com.alrirex.mydte2.domain.analytics.FirebaseAnalyticsManager;
import com.alrirex.mydte2.domain.usecase.PhoneDialerUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds TermsAndConditionsViewModel. Every get() call creates a new instance. Sharing of the
 * analytics manager or dialer use case depends on their providers' scopes.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class TermsAndConditionsViewModel_Factory implements Factory<TermsAndConditionsViewModel> {
  private final Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider;

  private final Provider<PhoneDialerUseCase> phoneDialerUseCaseProvider;

  private TermsAndConditionsViewModel_Factory(
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      Provider<PhoneDialerUseCase> phoneDialerUseCaseProvider) {
    this.firebaseAnalyticsManagerProvider = firebaseAnalyticsManagerProvider;
    this.phoneDialerUseCaseProvider = phoneDialerUseCaseProvider;
  }

  @Override
  public TermsAndConditionsViewModel get() {
    // Both providers are resolved on each call. Argument order must follow the constructor:
    // analytics first, then the dialer use case.
    return newInstance(firebaseAnalyticsManagerProvider.get(), phoneDialerUseCaseProvider.get());
  }

  public static TermsAndConditionsViewModel_Factory create(
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      Provider<PhoneDialerUseCase> phoneDialerUseCaseProvider) {
    return new TermsAndConditionsViewModel_Factory(firebaseAnalyticsManagerProvider, phoneDialerUseCaseProvider);
  }

  // Direct construction from dependencies that are already resolved, bypassing the providers.
  public static TermsAndConditionsViewModel newInstance(
      FirebaseAnalyticsManager firebaseAnalyticsManager, PhoneDialerUseCase phoneDialerUseCase) {
    return new TermsAndConditionsViewModel(firebaseAnalyticsManager, phoneDialerUseCase);
  }
}
