package com.alrirex.mydte2.domain.datainteractor;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Factory for OutageCenterDataInteractorProvider, which is built from three data interactors
 * rather than from repositories.
 */
public final class OutageCenterDataInteractorProvider_Factory implements Factory<OutageCenterDataInteractorProvider> {
  private final Provider<OutageProblemDataInteractor> outageProblemDataInteractorProvider;

  private final Provider<PowerLineProblemDataInteractor> powerLineProblemDataInteractorProvider;

  private final Provider<SiteAndStatusDataInteractor> siteAndStatusDataInteractorProvider;

  private OutageCenterDataInteractorProvider_Factory(
      Provider<OutageProblemDataInteractor> outageProblemDataInteractorProvider,
      Provider<PowerLineProblemDataInteractor> powerLineProblemDataInteractorProvider,
      Provider<SiteAndStatusDataInteractor> siteAndStatusDataInteractorProvider) {
    this.outageProblemDataInteractorProvider = outageProblemDataInteractorProvider;
    this.powerLineProblemDataInteractorProvider = powerLineProblemDataInteractorProvider;
    this.siteAndStatusDataInteractorProvider = siteAndStatusDataInteractorProvider;
  }

  @Override
  public OutageCenterDataInteractorProvider get() {
    // Each call resolves all three interactor providers, and each of those may build its own
    // repositories. One call can therefore create several objects unless those providers are
    // scoped.
    return newInstance(outageProblemDataInteractorProvider.get(), powerLineProblemDataInteractorProvider.get(), siteAndStatusDataInteractorProvider.get());
  }

  /**
   * Only entry point, since the constructor is private. Nothing is resolved here.
   */
  public static OutageCenterDataInteractorProvider_Factory create(
      Provider<OutageProblemDataInteractor> outageProblemDataInteractorProvider,
      Provider<PowerLineProblemDataInteractor> powerLineProblemDataInteractorProvider,
      Provider<SiteAndStatusDataInteractor> siteAndStatusDataInteractorProvider) {
    return new OutageCenterDataInteractorProvider_Factory(outageProblemDataInteractorProvider, powerLineProblemDataInteractorProvider, siteAndStatusDataInteractorProvider);
  }

  /**
   * Takes ready interactors directly. Parameter order must match the
   * OutageCenterDataInteractorProvider constructor.
   */
  public static OutageCenterDataInteractorProvider newInstance(
      OutageProblemDataInteractor outageProblemDataInteractor,
      PowerLineProblemDataInteractor powerLineProblemDataInteractor,
      SiteAndStatusDataInteractor siteAndStatusDataInteractor) {
    return new OutageCenterDataInteractorProvider(outageProblemDataInteractor, powerLineProblemDataInteractor, siteAndStatusDataInteractor);
  }
}
