package com.alrirex.mydte2.domain.usecase;

import com.alrirex.mydte2.domain.repository.SavedLocationRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SaveLocationUseCase_Factory implements Factory<SaveLocationUseCase> {
  private final Provider<SavedLocationRepository> savedLocationRepositoryProvider;

  private SaveLocationUseCase_Factory(
      Provider<SavedLocationRepository> savedLocationRepositoryProvider) {
    this.savedLocationRepositoryProvider = savedLocationRepositoryProvider;
  }

  @Override
  public SaveLocationUseCase get() {
    // Each call yields a new use case. It shares a repository with others only if the repository
    // provider is scoped to return one.
    return newInstance(savedLocationRepositoryProvider.get());
  }

  public static SaveLocationUseCase_Factory create(
      Provider<SavedLocationRepository> savedLocationRepositoryProvider) {
    return new SaveLocationUseCase_Factory(savedLocationRepositoryProvider);
  }

  /**
   * Builds the use case from an existing repository.
   */
  public static SaveLocationUseCase newInstance(
      SavedLocationRepository savedLocationRepository) {
    return new SaveLocationUseCase(savedLocationRepository);
  }
}
