package com.alrirex.mydte2.domain.usecase;

import dagger.internal.Factory;

public final class MerchantFeeUseCase_Factory implements Factory<MerchantFeeUseCase> {
  @Override
  public MerchantFeeUseCase get() {
    return newInstance();
  }

  public static MerchantFeeUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MerchantFeeUseCase newInstance() {
    return new MerchantFeeUseCase();
  }

  private static final class InstanceHolder {
    /**
     * Created lazily when InstanceHolder is first touched. The class-initialization lock keeps it
     * to exactly one instance.
     */
    static final MerchantFeeUseCase_Factory INSTANCE = new MerchantFeeUseCase_Factory();
  }
}
