package com.alrirex.mydte2.ui.payment;

import com.alrirex.mydte2.domain.usecase.UserTypesUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * This class implements Dependency Injection using Dagger-Hilt
 *
 */

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class PaymentLandingForwardingViewModel_Factory implements Factory<PaymentLandingForwardingViewModel> {
  // Kept as a provider rather than an instance, so a new UserTypesUseCase is requested for each
  // ViewModel.
  private final Provider<UserTypesUseCase> userTypesUseCaseProvider;

  private PaymentLandingForwardingViewModel_Factory(
      Provider<UserTypesUseCase> userTypesUseCaseProvider) {
    this.userTypesUseCaseProvider = userTypesUseCaseProvider;
  }

  @Override
  public PaymentLandingForwardingViewModel get() {
    // Builds a fresh ViewModel on every call. Whether the use case is shared depends on how its
    // provider is scoped.
    return newInstance(userTypesUseCaseProvider.get());
  }

  public static PaymentLandingForwardingViewModel_Factory create(
      Provider<UserTypesUseCase> userTypesUseCaseProvider) {
    return new PaymentLandingForwardingViewModel_Factory(userTypesUseCaseProvider);
  }

  // Lets callers that already hold a UserTypesUseCase build the ViewModel directly.
  public static PaymentLandingForwardingViewModel newInstance(UserTypesUseCase userTypesUseCase) {
    return new PaymentLandingForwardingViewModel(userTypesUseCase);
  }
}
