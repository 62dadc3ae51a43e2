package com.alrirex.mydte2.ui.paymentshared;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * The private constructor restricts use to the nested modules.
 */
public final class EditCardDetailViewModel_HiltModules {
  private EditCardDetailViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Adds the view model to the ViewModel map under a lazily resolved class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(EditCardDetailViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(EditCardDetailViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Only the key's presence matters; the returned value is always true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(EditCardDetailViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
