package com.alrirex.mydte2.ui.login;

import com.alrirex.mydte2.domain.analytics.FirebaseAnalyticsManager;
import com.alrirex.mydte2.domain.di.AuthUserComponentManager;
import com.alrirex.mydte2.domain.repository.AccountRepository;
import com.alrirex.mydte2.domain.repository.AuthRepository;
import com.alrirex.mydte2.domain.repository.BootstrapRepository;
import com.alrirex.mydte2.domain.security.ReCaptchaManager;
import com.alrirex.mydte2.domain.usecase.LoadingUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Creates LoginViewModel from eight providers. Each get() calls every provider again and returns a
 * new instance. Whether the dependencies themselves are shared depends on the providers.
 */
public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<AuthRepository> authRepoProvider;

  private final Provider<AccountRepository> accountRepoProvider;

  private final Provider<AuthUserComponentManager> authUserComponentManagerProvider;

  /**
   * The binding that supplies this provider decides which CoroutineDispatcher arrives here, not
   * this class.
   */
  private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  private final Provider<LoadingUseCase> loadingUseCaseProvider;

  private final Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider;

  private final Provider<ReCaptchaManager> reCaptchaManagerProvider;

  private final Provider<BootstrapRepository> bootstrapRepositoryProvider;

  /**
   * Only stores the providers; nothing is resolved until get().
   */
  private LoginViewModel_Factory(Provider<AuthRepository> authRepoProvider,
      Provider<AccountRepository> accountRepoProvider,
      Provider<AuthUserComponentManager> authUserComponentManagerProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider,
      Provider<LoadingUseCase> loadingUseCaseProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      Provider<ReCaptchaManager> reCaptchaManagerProvider,
      Provider<BootstrapRepository> bootstrapRepositoryProvider) {
    this.authRepoProvider = authRepoProvider;
    this.accountRepoProvider = accountRepoProvider;
    this.authUserComponentManagerProvider = authUserComponentManagerProvider;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
    this.loadingUseCaseProvider = loadingUseCaseProvider;
    this.firebaseAnalyticsManagerProvider = firebaseAnalyticsManagerProvider;
    this.reCaptchaManagerProvider = reCaptchaManagerProvider;
    this.bootstrapRepositoryProvider = bootstrapRepositoryProvider;
  }

  @Override
  public LoginViewModel get() {
    // Providers are called left to right, so any side effect of resolving one dependency happens
    // before the next.
    return newInstance(authRepoProvider.get(), accountRepoProvider.get(), authUserComponentManagerProvider.get(), defaultDispatcherProvider.get(), loadingUseCaseProvider.get(), firebaseAnalyticsManagerProvider.get(), reCaptchaManagerProvider.get(), bootstrapRepositoryProvider.get());
  }

  /**
   * Parameter order must match the private constructor and newInstance. All eight provider types
   * differ, so a swapped argument fails to compile.
   */
  public static LoginViewModel_Factory create(Provider<AuthRepository> authRepoProvider,
      Provider<AccountRepository> accountRepoProvider,
      Provider<AuthUserComponentManager> authUserComponentManagerProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider,
      Provider<LoadingUseCase> loadingUseCaseProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      Provider<ReCaptchaManager> reCaptchaManagerProvider,
      Provider<BootstrapRepository> bootstrapRepositoryProvider) {
    return new LoginViewModel_Factory(authRepoProvider, accountRepoProvider, authUserComponentManagerProvider, defaultDispatcherProvider, loadingUseCaseProvider, firebaseAnalyticsManagerProvider, reCaptchaManagerProvider, bootstrapRepositoryProvider);
  }

  /**
   * Skips the providers, for callers that already hold all eight dependencies.
   */
  public static LoginViewModel newInstance(AuthRepository authRepo, AccountRepository accountRepo,
      AuthUserComponentManager authUserComponentManager, CoroutineDispatcher defaultDispatcher,
      LoadingUseCase loadingUseCase, FirebaseAnalyticsManager firebaseAnalyticsManager,
      ReCaptchaManager reCaptchaManager, BootstrapRepository bootstrapRepository) {
    return new LoginViewModel(authRepo, accountRepo, authUserComponentManager, defaultDispatcher, loadingUseCase, firebaseAnalyticsManager, reCaptchaManager, bootstrapRepository);
  }
}
