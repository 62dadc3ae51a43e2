package com.alrirex.mydte2.ui.outage;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class OutageStatusViewModel_HiltModules {
  private OutageStatusViewModel_HiltModules() {
  }

  /**
   * Puts the view model into the ViewModel map under its class key, so a lookup by class finds it.
   */
  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(OutageStatusViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(OutageStatusViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value is always true and only records that this class key exists.
     */
    @Provides
    @IntoMap
    @LazyClassKey(OutageStatusViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
