package com.alrirex.mydte2.ui.paymentshared;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class EditCardDetailFragmentViewModel_HiltModules {
  private EditCardDetailFragmentViewModel_HiltModules() {
  }

  /**
   * Adds a true entry keyed by the view model class, which marks this class as one the view model
   * map may hold.
   */
  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(EditCardDetailFragmentViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Places the view model, typed as ViewModel, into a map under the same class key as KeyModule,
     * so a lookup by class finds it.
     */
    @Binds
    @IntoMap
    @LazyClassKey(EditCardDetailFragmentViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(EditCardDetailFragmentViewModel vm);
  }
}
