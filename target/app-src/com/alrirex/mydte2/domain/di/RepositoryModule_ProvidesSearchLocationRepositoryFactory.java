package com.alrirex.mydte2.domain.di;

import com.alrirex.mydte2.domain.network.SafeApiCall;
import com.alrirex.mydte2.domain.repository.SearchLocationRepository;
import com.alrirex.networking.apiservices.OutageSiteAddressSearchApi;
import com.alrirex.networking.apiservices.OutageSitePhoneNumberSearchApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Supplies SearchLocationRepository built from SafeApiCall and the phone-number and address search
 * APIs.
 */
public final class RepositoryModule_ProvidesSearchLocationRepositoryFactory implements Factory<SearchLocationRepository> {
  private final RepositoryModule module;

  private final Provider<SafeApiCall> safeApiCallProvider;

  private final Provider<OutageSitePhoneNumberSearchApi> outageSitePhoneSearchApiProvider;

  private final Provider<OutageSiteAddressSearchApi> outageSiteAddressSearchApiProvider;

  private RepositoryModule_ProvidesSearchLocationRepositoryFactory(RepositoryModule module,
      Provider<SafeApiCall> safeApiCallProvider,
      Provider<OutageSitePhoneNumberSearchApi> outageSitePhoneSearchApiProvider,
      Provider<OutageSiteAddressSearchApi> outageSiteAddressSearchApiProvider) {
    this.module = module;
    this.safeApiCallProvider = safeApiCallProvider;
    this.outageSitePhoneSearchApiProvider = outageSitePhoneSearchApiProvider;
    this.outageSiteAddressSearchApiProvider = outageSiteAddressSearchApiProvider;
  }

  @Override
  public SearchLocationRepository get() {
    // The phone search API is passed before the address search API, as the module method's
    // signature requires. Every provider is queried again on each get().
    return providesSearchLocationRepository(module, safeApiCallProvider.get(), outageSitePhoneSearchApiProvider.get(), outageSiteAddressSearchApiProvider.get());
  }

  /**
   * Static entry point. The constructor is private, so all instances go through here.
   */
  public static RepositoryModule_ProvidesSearchLocationRepositoryFactory create(
      RepositoryModule module, Provider<SafeApiCall> safeApiCallProvider,
      Provider<OutageSitePhoneNumberSearchApi> outageSitePhoneSearchApiProvider,
      Provider<OutageSiteAddressSearchApi> outageSiteAddressSearchApiProvider) {
    return new RepositoryModule_ProvidesSearchLocationRepositoryFactory(module, safeApiCallProvider, outageSitePhoneSearchApiProvider, outageSiteAddressSearchApiProvider);
  }

  public static SearchLocationRepository providesSearchLocationRepository(RepositoryModule instance,
      SafeApiCall safeApiCall, OutageSitePhoneNumberSearchApi outageSitePhoneSearchApi,
      OutageSiteAddressSearchApi outageSiteAddressSearchApi) {
    // Fails with NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesSearchLocationRepository(safeApiCall, outageSitePhoneSearchApi, outageSiteAddressSearchApi));
  }
}
