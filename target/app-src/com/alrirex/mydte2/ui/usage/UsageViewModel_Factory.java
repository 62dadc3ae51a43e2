package com.alrirex.mydte2.ui.usage;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UsageViewModel_Factory implements Factory<UsageViewModel> {
  @Override
  public UsageViewModel get() {
    return newInstance();
  }

  // Always returns the same shared factory. It holds no state, so each get() still builds a new
  // UsageViewModel.
  public static UsageViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UsageViewModel newInstance() {
    return new UsageViewModel();
  }

  private static final class InstanceHolder {
    static final UsageViewModel_Factory INSTANCE = new UsageViewModel_Factory();
  }
}
