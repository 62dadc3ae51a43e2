package com.alrirex.mydte2.ui.account;

import com.alrirex.mydte2.domain.analytics.FirebaseAnalyticsManager;
import com.alrirex.mydte2.domain.di.AuthUserComponentManager;
import com.alrirex.mydte2.domain.repository.BootstrapRepository;
import com.alrirex.mydte2.domain.usecase.PhoneDialerUseCase;
import com.alrirex.mydte2.domain.usecase.UserTypesUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds AccountViewModel from five providers. Each dependency is resolved only when get() is
 * called, not when the factory is created.
 */
public final class AccountViewModel_Factory implements Factory<AccountViewModel> {
  private final Provider<AuthUserComponentManager> authUserComponentManagerProvider;

  private final Provider<UserTypesUseCase> userTypesUseCaseProvider;

  private final Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider;

  private final Provider<PhoneDialerUseCase> phoneDialerUseCaseProvider;

  private final Provider<BootstrapRepository> bootstrapRepositoryProvider;

  private AccountViewModel_Factory(
      Provider<AuthUserComponentManager> authUserComponentManagerProvider,
      Provider<UserTypesUseCase> userTypesUseCaseProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      Provider<PhoneDialerUseCase> phoneDialerUseCaseProvider,
      Provider<BootstrapRepository> bootstrapRepositoryProvider) {
    this.authUserComponentManagerProvider = authUserComponentManagerProvider;
    this.userTypesUseCaseProvider = userTypesUseCaseProvider;
    this.firebaseAnalyticsManagerProvider = firebaseAnalyticsManagerProvider;
    this.phoneDialerUseCaseProvider = phoneDialerUseCaseProvider;
    this.bootstrapRepositoryProvider = bootstrapRepositoryProvider;
  }

  @Override
  public AccountViewModel get() {
    // Providers are queried left to right in constructor order. Each call asks all five again, so
    // sharing depends on their bindings.
    return newInstance(authUserComponentManagerProvider.get(), userTypesUseCaseProvider.get(), firebaseAnalyticsManagerProvider.get(), phoneDialerUseCaseProvider.get(), bootstrapRepositoryProvider.get());
  }

  /**
   * Takes providers rather than instances, so the factory can be built before any dependency is
   * resolved.
   */
  public static AccountViewModel_Factory create(
      Provider<AuthUserComponentManager> authUserComponentManagerProvider,
      Provider<UserTypesUseCase> userTypesUseCaseProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      Provider<PhoneDialerUseCase> phoneDialerUseCaseProvider,
      Provider<BootstrapRepository> bootstrapRepositoryProvider) {
    return new AccountViewModel_Factory(authUserComponentManagerProvider, userTypesUseCaseProvider, firebaseAnalyticsManagerProvider, phoneDialerUseCaseProvider, bootstrapRepositoryProvider);
  }

  /**
   * Constructs the view model directly, bypassing providers. Arguments follow the view model
   * constructor's parameter order.
   */
  public static AccountViewModel newInstance(AuthUserComponentManager authUserComponentManager,
      UserTypesUseCase userTypesUseCase, FirebaseAnalyticsManager firebaseAnalyticsManager,
      PhoneDialerUseCase phoneDialerUseCase, BootstrapRepository bootstrapRepository) {
    return new AccountViewModel(authUserComponentManager, userTypesUseCase, firebaseAnalyticsManager, phoneDialerUseCase, bootstrapRepository);
  }
}
