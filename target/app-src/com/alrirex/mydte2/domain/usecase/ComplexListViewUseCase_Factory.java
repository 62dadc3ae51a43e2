package com.alrirex.mydte2.domain.usecase;

import dagger.internal.Factory;

public final class ComplexListViewUseCase_Factory implements Factory<ComplexListViewUseCase> {
  @Override
  public ComplexListViewUseCase get() {
    return newInstance();
  }

  public static ComplexListViewUseCase_Factory create() {
    // The factory holds no state, so one shared instance serves every caller. get() still returns
    // a new use case.
    return InstanceHolder.INSTANCE;
  }

  public static ComplexListViewUseCase newInstance() {
    return new ComplexListViewUseCase();
  }

  private static final class InstanceHolder {
    static final ComplexListViewUseCase_Factory INSTANCE = new ComplexListViewUseCase_Factory();
  }
}
