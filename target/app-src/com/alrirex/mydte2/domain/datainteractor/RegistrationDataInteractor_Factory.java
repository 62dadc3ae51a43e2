package com.alrirex.mydte2.domain.datainteractor;

import com.alrirex.mydte2.domain.repository.RegistrationRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Factory for RegistrationDataInteractor, with a single repository dependency.
 */
public final class RegistrationDataInteractor_Factory implements Factory<RegistrationDataInteractor> {
  private final Provider<RegistrationRepository> registrationRepositoryProvider;

  private RegistrationDataInteractor_Factory(
      Provider<RegistrationRepository> registrationRepositoryProvider) {
    this.registrationRepositoryProvider = registrationRepositoryProvider;
  }

  @Override
  public RegistrationDataInteractor get() {
    // Returns a new interactor on each call. Repository sharing depends on its binding.
    return newInstance(registrationRepositoryProvider.get());
  }

  public static RegistrationDataInteractor_Factory create(
      Provider<RegistrationRepository> registrationRepositoryProvider) {
    return new RegistrationDataInteractor_Factory(registrationRepositoryProvider);
  }

  /**
   * Builds directly from a repository the caller already holds.
   */
  public static RegistrationDataInteractor newInstance(
      RegistrationRepository registrationRepository) {
    return new RegistrationDataInteractor(registrationRepository);
  }
}
