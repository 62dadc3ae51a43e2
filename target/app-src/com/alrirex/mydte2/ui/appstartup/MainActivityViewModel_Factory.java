package com.alrirex.mydte2.ui.appstartup;

import com.alrirex.mydte2.domain.datainteractor.AuthPaymentDataInteractor;
import com.alrirex.mydte2.domain.datainteractor.GuestPaymentDataInteractor;
import com.alrirex.mydte2.domain.datainteractor.OutageProblemDataInteractor;
import com.alrirex.mydte2.domain.datainteractor.PowerLineProblemDataInteractor;
import com.alrirex.mydte2.domain.datainteractor.RegistrationDataInteractor;
import com.alrirex.mydte2.domain.datainteractor.SiteAndStatusDataInteractor;
import com.alrirex.mydte2.domain.di.AuthUserComponentManager;
import com.alrirex.mydte2.domain.localstorage.SiteMigrationHandler;
import com.alrirex.mydte2.domain.repository.BootstrapRepository;
import com.alrirex.mydte2.domain.usecase.LoadingUseCase;
import com.alrirex.mydte2.domain.usecase.UserTypesUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds a MainActivityViewModel from eleven providers. Every get() asks each provider again, so
 * whether dependencies are shared between view models depends on how each provider is scoped, not
 * on this class.
 */
public final class MainActivityViewModel_Factory implements Factory<MainActivityViewModel> {
  private final Provider<AuthPaymentDataInteractor> authPaymentDataInteractorProvider;

  private final Provider<GuestPaymentDataInteractor> guestPaymentDataInteractorProvider;

  private final Provider<RegistrationDataInteractor> registrationDataInteractorProvider;

  private final Provider<OutageProblemDataInteractor> outageDataInteractorProvider;

  private final Provider<PowerLineProblemDataInteractor> powerLineProblemDataInteractorProvider;

  private final Provider<SiteAndStatusDataInteractor> siteAndStatusDataInteractorProvider;

  private final Provider<UserTypesUseCase> userTypesUseCaseProvider;

  private final Provider<SiteMigrationHandler> siteMigrationHandlerProvider;

  private final Provider<AuthUserComponentManager> authUserComponentManagerProvider;

  private final Provider<LoadingUseCase> loadingUseCaseProvider;

  private final Provider<BootstrapRepository> bootstrapRepositoryProvider;

  /**
   * Private, so instances come only through create(). The providers are stored as given and are
   * not called until get().
   */
  private MainActivityViewModel_Factory(
      Provider<AuthPaymentDataInteractor> authPaymentDataInteractorProvider,
      Provider<GuestPaymentDataInteractor> guestPaymentDataInteractorProvider,
      Provider<RegistrationDataInteractor> registrationDataInteractorProvider,
      Provider<OutageProblemDataInteractor> outageDataInteractorProvider,
      Provider<PowerLineProblemDataInteractor> powerLineProblemDataInteractorProvider,
      Provider<SiteAndStatusDataInteractor> siteAndStatusDataInteractorProvider,
      Provider<UserTypesUseCase> userTypesUseCaseProvider,
      Provider<SiteMigrationHandler> siteMigrationHandlerProvider,
      Provider<AuthUserComponentManager> authUserComponentManagerProvider,
      Provider<LoadingUseCase> loadingUseCaseProvider,
      Provider<BootstrapRepository> bootstrapRepositoryProvider) {
    this.authPaymentDataInteractorProvider = authPaymentDataInteractorProvider;
    this.guestPaymentDataInteractorProvider = guestPaymentDataInteractorProvider;
    this.registrationDataInteractorProvider = registrationDataInteractorProvider;
    this.outageDataInteractorProvider = outageDataInteractorProvider;
    this.powerLineProblemDataInteractorProvider = powerLineProblemDataInteractorProvider;
    this.siteAndStatusDataInteractorProvider = siteAndStatusDataInteractorProvider;
    this.userTypesUseCaseProvider = userTypesUseCaseProvider;
    this.siteMigrationHandlerProvider = siteMigrationHandlerProvider;
    this.authUserComponentManagerProvider = authUserComponentManagerProvider;
    this.loadingUseCaseProvider = loadingUseCaseProvider;
    this.bootstrapRepositoryProvider = bootstrapRepositoryProvider;
  }

  @Override
  public MainActivityViewModel get() {
    // Providers are resolved left to right in this order. If one throws, no view model is built
    // and the providers after it are never asked.
    return newInstance(authPaymentDataInteractorProvider.get(), guestPaymentDataInteractorProvider.get(), registrationDataInteractorProvider.get(), outageDataInteractorProvider.get(), powerLineProblemDataInteractorProvider.get(), siteAndStatusDataInteractorProvider.get(), userTypesUseCaseProvider.get(), siteMigrationHandlerProvider.get(), authUserComponentManagerProvider.get(), loadingUseCaseProvider.get(), bootstrapRepositoryProvider.get());
  }

  /**
   * Static entry point for the component. It only wraps the providers, so nothing is resolved or
   * built here.
   */
  public static MainActivityViewModel_Factory create(
      Provider<AuthPaymentDataInteractor> authPaymentDataInteractorProvider,
      Provider<GuestPaymentDataInteractor> guestPaymentDataInteractorProvider,
      Provider<RegistrationDataInteractor> registrationDataInteractorProvider,
      Provider<OutageProblemDataInteractor> outageDataInteractorProvider,
      Provider<PowerLineProblemDataInteractor> powerLineProblemDataInteractorProvider,
      Provider<SiteAndStatusDataInteractor> siteAndStatusDataInteractorProvider,
      Provider<UserTypesUseCase> userTypesUseCaseProvider,
      Provider<SiteMigrationHandler> siteMigrationHandlerProvider,
      Provider<AuthUserComponentManager> authUserComponentManagerProvider,
      Provider<LoadingUseCase> loadingUseCaseProvider,
      Provider<BootstrapRepository> bootstrapRepositoryProvider) {
    return new MainActivityViewModel_Factory(authPaymentDataInteractorProvider, guestPaymentDataInteractorProvider, registrationDataInteractorProvider, outageDataInteractorProvider, powerLineProblemDataInteractorProvider, siteAndStatusDataInteractorProvider, userTypesUseCaseProvider, siteMigrationHandlerProvider, authUserComponentManagerProvider, loadingUseCaseProvider, bootstrapRepositoryProvider);
  }

  /**
   * Builds the view model from dependencies that are already resolved and skips the providers.
   * Argument order follows the MainActivityViewModel constructor.
   */
  public static MainActivityViewModel newInstance(
      AuthPaymentDataInteractor authPaymentDataInteractor,
      GuestPaymentDataInteractor guestPaymentDataInteractor,
      RegistrationDataInteractor registrationDataInteractor,
      OutageProblemDataInteractor outageDataInteractor,
      PowerLineProblemDataInteractor powerLineProblemDataInteractor,
      SiteAndStatusDataInteractor siteAndStatusDataInteractor, UserTypesUseCase userTypesUseCase,
      SiteMigrationHandler siteMigrationHandler, AuthUserComponentManager authUserComponentManager,
      LoadingUseCase loadingUseCase, BootstrapRepository bootstrapRepository) {
    return new MainActivityViewModel(authPaymentDataInteractor, guestPaymentDataInteractor, registrationDataInteractor, outageDataInteractor, powerLineProblemDataInteractor, siteAndStatusDataInteractor, userTypesUseCase, siteMigrationHandler, authUserComponentManager, loadingUseCase, bootstrapRepository);
  }
}
