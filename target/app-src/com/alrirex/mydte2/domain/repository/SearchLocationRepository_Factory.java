package com.alrirex.mydte2.domain.repository;

import com.alrirex.mydte2.domain.network.SafeApiCall;
import com.alrirex.networking.apiservices.OutageSiteAddressSearchApi;
import com.alrirex.networking.apiservices.OutageSitePhoneNumberSearchApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SearchLocationRepository_Factory implements Factory<SearchLocationRepository> {
  private final Provider<SafeApiCall> safeApiCallProvider;

  private final Provider<OutageSitePhoneNumberSearchApi> outageSitePhoneNumberSearchApiProvider;

  private final Provider<OutageSiteAddressSearchApi> outageSiteAddressSearchApiProvider;

  /**
   * Holding providers instead of values defers resolving the three dependencies until get(), and
   * repeats it on every call.
   */
  private SearchLocationRepository_Factory(Provider<SafeApiCall> safeApiCallProvider,
      Provider<OutageSitePhoneNumberSearchApi> outageSitePhoneNumberSearchApiProvider,
      Provider<OutageSiteAddressSearchApi> outageSiteAddressSearchApiProvider) {
    this.safeApiCallProvider = safeApiCallProvider;
    this.outageSitePhoneNumberSearchApiProvider = outageSitePhoneNumberSearchApiProvider;
    this.outageSiteAddressSearchApiProvider = outageSiteAddressSearchApiProvider;
  }

  @Override
  public SearchLocationRepository get() {
    // The two search APIs are separate types, so swapping their order here or in newInstance fails
    // to compile rather than misrouting calls. Each call yields a new repository.
    return newInstance(safeApiCallProvider.get(), outageSitePhoneNumberSearchApiProvider.get(), outageSiteAddressSearchApiProvider.get());
  }

  public static SearchLocationRepository_Factory create(
      Provider<SafeApiCall> safeApiCallProvider,
      Provider<OutageSitePhoneNumberSearchApi> outageSitePhoneNumberSearchApiProvider,
      Provider<OutageSiteAddressSearchApi> outageSiteAddressSearchApiProvider) {
    return new SearchLocationRepository_Factory(safeApiCallProvider, outageSitePhoneNumberSearchApiProvider, outageSiteAddressSearchApiProvider);
  }

  /**
   * Builds the repository from values the caller already has, bypassing the providers.
   */
  public static SearchLocationRepository newInstance(SafeApiCall safeApiCall,
      OutageSitePhoneNumberSearchApi outageSitePhoneNumberSearchApi,
      OutageSiteAddressSearchApi outageSiteAddressSearchApi) {
    return new SearchLocationRepository(safeApiCall, outageSitePhoneNumberSearchApi, outageSiteAddressSearchApi);
  }
}
