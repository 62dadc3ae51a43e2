package com.alrirex.mydte2.domain.usecase;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ComplexRadioGroupUseCase_Factory implements Factory<ComplexRadioGroupUseCase> {
  @Override
  public ComplexRadioGroupUseCase get() {
    return newInstance();
  }

  public static ComplexRadioGroupUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ComplexRadioGroupUseCase newInstance() {
    return new ComplexRadioGroupUseCase();
  }

  // INSTANCE is created on first use of create(); class initialization makes that thread-safe.
  private static final class InstanceHolder {
    private static final ComplexRadioGroupUseCase_Factory INSTANCE = new ComplexRadioGroupUseCase_Factory();
  }
}
