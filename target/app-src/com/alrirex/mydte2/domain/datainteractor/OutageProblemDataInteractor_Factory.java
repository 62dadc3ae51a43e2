package com.alrirex.mydte2.domain.datainteractor;

import com.alrirex.mydte2.domain.repository.OutageReportRepository;
import com.alrirex.mydte2.domain.repository.SavedLocationRepository;
import com.alrirex.mydte2.domain.repository.SearchLocationRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Factory for OutageProblemDataInteractor. It needs the outage report, search location and saved
 * location repositories, the same three types as SiteAndStatusDataInteractor_Factory.
 */
public final class OutageProblemDataInteractor_Factory implements Factory<OutageProblemDataInteractor> {
  private final Provider<OutageReportRepository> outageReportRepositoryProvider;

  private final Provider<SearchLocationRepository> searchLocationRepositoryProvider;

  private final Provider<SavedLocationRepository> savedLocationRepositoryProvider;

  private OutageProblemDataInteractor_Factory(
      Provider<OutageReportRepository> outageReportRepositoryProvider,
      Provider<SearchLocationRepository> searchLocationRepositoryProvider,
      Provider<SavedLocationRepository> savedLocationRepositoryProvider) {
    this.outageReportRepositoryProvider = outageReportRepositoryProvider;
    this.searchLocationRepositoryProvider = searchLocationRepositoryProvider;
    this.savedLocationRepositoryProvider = savedLocationRepositoryProvider;
  }

  @Override
  public OutageProblemDataInteractor get() {
    // Resolves the three repository providers in constructor order on every call and returns a
    // fresh interactor. Repository sharing depends on their bindings.
    return newInstance(outageReportRepositoryProvider.get(), searchLocationRepositoryProvider.get(), savedLocationRepositoryProvider.get());
  }

  /**
   * Only way to obtain the factory. Providers are stored as given.
   */
  public static OutageProblemDataInteractor_Factory create(
      Provider<OutageReportRepository> outageReportRepositoryProvider,
      Provider<SearchLocationRepository> searchLocationRepositoryProvider,
      Provider<SavedLocationRepository> savedLocationRepositoryProvider) {
    return new OutageProblemDataInteractor_Factory(outageReportRepositoryProvider, searchLocationRepositoryProvider, savedLocationRepositoryProvider);
  }

  /**
   * Direct construction from existing repositories. Argument order must follow the constructor.
   */
  public static OutageProblemDataInteractor newInstance(
      OutageReportRepository outageReportRepository,
      SearchLocationRepository searchLocationRepository,
      SavedLocationRepository savedLocationRepository) {
    return new OutageProblemDataInteractor(outageReportRepository, searchLocationRepository, savedLocationRepository);
  }
}
