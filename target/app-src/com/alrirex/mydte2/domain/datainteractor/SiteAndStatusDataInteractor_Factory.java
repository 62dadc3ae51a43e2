package com.alrirex.mydte2.domain.datainteractor;

import com.alrirex.mydte2.domain.repository.OutageReportRepository;
import com.alrirex.mydte2.domain.repository.SavedLocationRepository;
import com.alrirex.mydte2.domain.repository.SearchLocationRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Factory for SiteAndStatusDataInteractor. It takes the same three repository types, in the same
 * order, as OutageProblemDataInteractor_Factory.
 */
public final class SiteAndStatusDataInteractor_Factory implements Factory<SiteAndStatusDataInteractor> {
  private final Provider<OutageReportRepository> outageReportRepositoryProvider;

  private final Provider<SearchLocationRepository> searchLocationRepositoryProvider;

  private final Provider<SavedLocationRepository> savedLocationRepositoryProvider;

  private SiteAndStatusDataInteractor_Factory(
      Provider<OutageReportRepository> outageReportRepositoryProvider,
      Provider<SearchLocationRepository> searchLocationRepositoryProvider,
      Provider<SavedLocationRepository> savedLocationRepositoryProvider) {
    this.outageReportRepositoryProvider = outageReportRepositoryProvider;
    this.searchLocationRepositoryProvider = searchLocationRepositoryProvider;
    this.savedLocationRepositoryProvider = savedLocationRepositoryProvider;
  }

  @Override
  public SiteAndStatusDataInteractor get() {
    // Each call resolves the three providers and returns a separate interactor. Two interactors
    // share repositories only if the repository bindings are scoped.
    return newInstance(outageReportRepositoryProvider.get(), searchLocationRepositoryProvider.get(), savedLocationRepositoryProvider.get());
  }

  /**
   * Only entry point, since the constructor is private. Providers are stored unresolved.
   */
  public static SiteAndStatusDataInteractor_Factory create(
      Provider<OutageReportRepository> outageReportRepositoryProvider,
      Provider<SearchLocationRepository> searchLocationRepositoryProvider,
      Provider<SavedLocationRepository> savedLocationRepositoryProvider) {
    return new SiteAndStatusDataInteractor_Factory(outageReportRepositoryProvider, searchLocationRepositoryProvider, savedLocationRepositoryProvider);
  }

  /**
   * Builds from existing repositories. Argument order must match the SiteAndStatusDataInteractor
   * constructor.
   */
  public static SiteAndStatusDataInteractor newInstance(
      OutageReportRepository outageReportRepository,
      SearchLocationRepository searchLocationRepository,
      SavedLocationRepository savedLocationRepository) {
    return new SiteAndStatusDataInteractor(outageReportRepository, searchLocationRepository, savedLocationRepository);
  }
}
