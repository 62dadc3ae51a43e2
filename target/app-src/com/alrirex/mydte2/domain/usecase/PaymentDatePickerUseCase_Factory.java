package com.alrirex.mydte2.domain.usecase;

import dagger.internal.Factory;

public final class PaymentDatePickerUseCase_Factory implements Factory<PaymentDatePickerUseCase> {
  @Override
  public PaymentDatePickerUseCase get() {
    return newInstance();
  }

  public static PaymentDatePickerUseCase_Factory create() {
    // Always returns the same factory, since it carries no dependencies. Each get() still builds a
    // new picker use case.
    return InstanceHolder.INSTANCE;
  }

  public static PaymentDatePickerUseCase newInstance() {
    return new PaymentDatePickerUseCase();
  }

  private static final class InstanceHolder {
    static final PaymentDatePickerUseCase_Factory INSTANCE = new PaymentDatePickerUseCase_Factory();
  }
}
