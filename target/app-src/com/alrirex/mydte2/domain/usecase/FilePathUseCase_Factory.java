package com.alrirex.mydte2.domain.usecase;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FilePathUseCase_Factory implements Factory<FilePathUseCase> {
  private final Provider<Context> contextProvider;

  private FilePathUseCase_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FilePathUseCase get() {
    // Returns a new use case per call. The Context comes from the provider each time, not from the
    // factory.
    return newInstance(contextProvider.get());
  }

  public static FilePathUseCase_Factory create(Provider<Context> contextProvider) {
    return new FilePathUseCase_Factory(contextProvider);
  }

  public static FilePathUseCase newInstance(Context context) {
    return new FilePathUseCase(context);
  }
}
