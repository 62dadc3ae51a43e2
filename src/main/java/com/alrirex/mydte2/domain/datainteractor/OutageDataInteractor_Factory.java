package com.alrirex.mydte2.domain.datainteractor;

import com.alrirex.mydte2.domain.repository.OutageReportRepository;
import com.alrirex.mydte2.domain.repository.SavedLocationRepository;
import com.alrirex.mydte2.domain.repository.SearchLocationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class OutageDataInteractor_Factory implements Factory<OutageDataInteractor> {
  private final Provider<SearchLocationRepository> searchLocationRepositoryProvider;

  private final Provider<OutageReportRepository> outageReportRepositoryProvider;

  private final Provider<SavedLocationRepository> savedLocationRepositoryProvider;

  private final Provider<PowerLineProblemDataInteractor> powerLineProblemDataInteractorProvider;

  public OutageDataInteractor_Factory(
      Provider<SearchLocationRepository> searchLocationRepositoryProvider,
      Provider<OutageReportRepository> outageReportRepositoryProvider,
      Provider<SavedLocationRepository> savedLocationRepositoryProvider,
      Provider<PowerLineProblemDataInteractor> powerLineProblemDataInteractorProvider) {
    this.searchLocationRepositoryProvider = searchLocationRepositoryProvider;
    this.outageReportRepositoryProvider = outageReportRepositoryProvider;
    this.savedLocationRepositoryProvider = savedLocationRepositoryProvider;
    this.powerLineProblemDataInteractorProvider = powerLineProblemDataInteractorProvider;
  }

  @Override
  public OutageDataInteractor get() {
    // Every call constructs a new interactor; any sharing depends on how the providers themselves
    // are scoped. Providers are resolved left to right (search, outage report, saved location, power line),
    // and a throwing provider stops the later ones.
    return newInstance(searchLocationRepositoryProvider.get(), outageReportRepositoryProvider.get(), savedLocationRepositoryProvider.get(), powerLineProblemDataInteractorProvider.get());
  }

  public static OutageDataInteractor_Factory create(
      Provider<SearchLocationRepository> searchLocationRepositoryProvider,
      Provider<OutageReportRepository> outageReportRepositoryProvider,
      Provider<SavedLocationRepository> savedLocationRepositoryProvider,
      Provider<PowerLineProblemDataInteractor> powerLineProblemDataInteractorProvider) {
    return new OutageDataInteractor_Factory(searchLocationRepositoryProvider, outageReportRepositoryProvider, savedLocationRepositoryProvider, powerLineProblemDataInteractorProvider);
  }

  // Argument order must match the interactor's constructor. All four types differ, so a swap
  // fails to compile rather than misrouting a repository.
  public static OutageDataInteractor newInstance(SearchLocationRepository searchLocationRepository,
      OutageReportRepository outageReportRepository,
      SavedLocationRepository savedLocationRepository,
      PowerLineProblemDataInteractor powerLineProblemDataInteractor) {
    return new OutageDataInteractor(searchLocationRepository, outageReportRepository, savedLocationRepository, powerLineProblemDataInteractor);
  }
}
