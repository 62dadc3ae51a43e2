package com.alrirex.mydte2.domain.repository;

import com.alrirex.mydte2.domain.network.SafeApiCall;
import com.alrirex.networking.apiservices.RegistrationApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RegistrationRepository_Factory implements Factory<RegistrationRepository> {
  private final Provider<SafeApiCall> safeApiCallProvider;

  private final Provider<RegistrationApi> registrationApiProvider;

  private RegistrationRepository_Factory(Provider<SafeApiCall> safeApiCallProvider,
      Provider<RegistrationApi> registrationApiProvider) {
    this.safeApiCallProvider = safeApiCallProvider;
    this.registrationApiProvider = registrationApiProvider;
  }

  @Override
  public RegistrationRepository get() {
    // Returns a new repository per call. Both dependencies are looked up again each time rather
    // than cached in the factory.
    return newInstance(safeApiCallProvider.get(), registrationApiProvider.get());
  }

  /**
   * The constructor is private, so this is the only way to get a factory.
   */
  public static RegistrationRepository_Factory create(
      Provider<SafeApiCall> safeApiCallProvider,
      Provider<RegistrationApi> registrationApiProvider) {
    return new RegistrationRepository_Factory(safeApiCallProvider, registrationApiProvider);
  }

  /**
   * Lets a caller build the repository directly, without providers.
   */
  public static RegistrationRepository newInstance(SafeApiCall safeApiCall,
      RegistrationApi registrationApi) {
    return new RegistrationRepository(safeApiCall, registrationApi);
  }
}
