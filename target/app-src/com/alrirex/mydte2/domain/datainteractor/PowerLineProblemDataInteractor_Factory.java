package com.alrirex.mydte2.domain.datainteractor;

import android.content.Context;

import com.alrirex.mydte2.domain.repository.OutageInformationRepository;
import com.alrirex.mydte2.domain.repository.OutageReportRepository;
import com.alrirex.mydte2.domain.repository.SavedLocationRepository;
import com.alrirex.mydte2.domain.repository.SearchLocationRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Factory for PowerLineProblemDataInteractor. It adds an Android Context and an
 * OutageInformationRepository to the three repositories used by the other outage factories.
 */
public final class PowerLineProblemDataInteractor_Factory implements Factory<PowerLineProblemDataInteractor> {
  private final Provider<OutageReportRepository> outageReportRepositoryProvider;

  private final Provider<SearchLocationRepository> searchLocationRepositoryProvider;

  private final Provider<SavedLocationRepository> savedLocationRepositoryProvider;

  /**
   * Which Context is supplied is decided by the binding behind this provider, not here.
   */
  private final Provider<Context> contextProvider;

  private final Provider<OutageInformationRepository> outageInformationRepositoryProvider;

  private PowerLineProblemDataInteractor_Factory(
      Provider<OutageReportRepository> outageReportRepositoryProvider,
      Provider<SearchLocationRepository> searchLocationRepositoryProvider,
      Provider<SavedLocationRepository> savedLocationRepositoryProvider,
      Provider<Context> contextProvider,
      Provider<OutageInformationRepository> outageInformationRepositoryProvider) {
    this.outageReportRepositoryProvider = outageReportRepositoryProvider;
    this.searchLocationRepositoryProvider = searchLocationRepositoryProvider;
    this.savedLocationRepositoryProvider = savedLocationRepositoryProvider;
    this.contextProvider = contextProvider;
    this.outageInformationRepositoryProvider = outageInformationRepositoryProvider;
  }

  @Override
  public PowerLineProblemDataInteractor get() {
    // Resolves all five providers in constructor order on each call, so every call produces a new
    // interactor. The Context and repositories are whatever their providers return at that moment.
    return newInstance(outageReportRepositoryProvider.get(), searchLocationRepositoryProvider.get(), savedLocationRepositoryProvider.get(), contextProvider.get(), outageInformationRepositoryProvider.get());
  }

  /**
   * Only entry point, since the constructor is private. Nothing is resolved until get().
   */
  public static PowerLineProblemDataInteractor_Factory create(
      Provider<OutageReportRepository> outageReportRepositoryProvider,
      Provider<SearchLocationRepository> searchLocationRepositoryProvider,
      Provider<SavedLocationRepository> savedLocationRepositoryProvider,
      Provider<Context> contextProvider,
      Provider<OutageInformationRepository> outageInformationRepositoryProvider) {
    return new PowerLineProblemDataInteractor_Factory(outageReportRepositoryProvider, searchLocationRepositoryProvider, savedLocationRepositoryProvider, contextProvider, outageInformationRepositoryProvider);
  }

  /**
   * Builds directly from supplied instances. The Context sits fourth, between the saved location
   * and outage information repositories, matching the constructor.
   */
  public static PowerLineProblemDataInteractor newInstance(
      OutageReportRepository outageReportRepository,
      SearchLocationRepository searchLocationRepository,
      SavedLocationRepository savedLocationRepository, Context context,
      OutageInformationRepository outageInformationRepository) {
    return new PowerLineProblemDataInteractor(outageReportRepository, searchLocationRepository, savedLocationRepository, context, outageInformationRepository);
  }
}
