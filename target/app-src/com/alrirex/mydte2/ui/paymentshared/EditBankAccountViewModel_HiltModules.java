package com.alrirex.mydte2.ui.paymentshared;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Not instantiable; it exists only to group the bind and key modules.
 */
public final class EditBankAccountViewModel_HiltModules {
  private EditBankAccountViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Places the view model in the ViewModel map, keyed lazily by its class.
     */
    @Binds
    @IntoMap
    @LazyClassKey(EditBankAccountViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(EditBankAccountViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The constant true only marks this class as present in the key map.
     */
    @Provides
    @IntoMap
    @LazyClassKey(EditBankAccountViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
