package com.alrirex.mydte2.data;

import dagger.internal.Factory;

public final class AuthUserPaymentMethodData_Factory implements Factory<AuthUserPaymentMethodData> {
  @Override
  public AuthUserPaymentMethodData get() {
    return newInstance();
  }

  /**
   * The factory has no dependencies, so one shared instance serves every caller.
   */
  public static AuthUserPaymentMethodData_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AuthUserPaymentMethodData newInstance() {
    return new AuthUserPaymentMethodData();
  }

  /**
   * This holder class delays creating that shared instance until create() first touches it.
   */
  private static final class InstanceHolder {
    static final AuthUserPaymentMethodData_Factory INSTANCE = new AuthUserPaymentMethodData_Factory();
  }
}
