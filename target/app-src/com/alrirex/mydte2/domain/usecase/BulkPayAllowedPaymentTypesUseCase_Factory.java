package com.alrirex.mydte2.domain.usecase;

import dagger.internal.Factory;

public final class BulkPayAllowedPaymentTypesUseCase_Factory implements Factory<BulkPayAllowedPaymentTypesUseCase> {
  @Override
  public BulkPayAllowedPaymentTypesUseCase get() {
    return newInstance();
  }

  /**
   * The factory holds no state, so create always returns one shared instance, built lazily by
   * InstanceHolder.
   */
  public static BulkPayAllowedPaymentTypesUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * A new use case is still created on every call.
   */
  public static BulkPayAllowedPaymentTypesUseCase newInstance() {
    return new BulkPayAllowedPaymentTypesUseCase();
  }

  private static final class InstanceHolder {
    private static final BulkPayAllowedPaymentTypesUseCase_Factory INSTANCE = new BulkPayAllowedPaymentTypesUseCase_Factory();
  }
}
