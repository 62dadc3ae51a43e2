/*
 * Registers DeactivateAccountPromptViewModel with Hilt's view model multibindings. BindsModule
 * maps the lazy class key to the view model instance. KeyModule adds the same key to the key set,
 * so the class is listed before any instance exists.
 */
package com.alrirex.mydte2.ui.account.deactivate;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * A generated module to expose the bindings for {@link DeactivateAccountPromptViewModel}.
 */
public final class DeactivateAccountPromptViewModel_HiltModules {
  private DeactivateAccountPromptViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(DeactivateAccountPromptViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DeactivateAccountPromptViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DeactivateAccountPromptViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The boolean is only a marker: the key set relies on the entry being present, not on its
      // value.
      return true;
    }
  }
}
