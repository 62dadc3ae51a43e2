package com.alrirex.mydte2.ui.paymentshared;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Holds the two map bindings that register this view model by class key. Not instantiable.
 */
public final class EditBankAccountBottomSheetDialogViewModel_HiltModules {
  private EditBankAccountBottomSheetDialogViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the view model into the ViewModel map under a lazy class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(EditBankAccountBottomSheetDialogViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(EditBankAccountBottomSheetDialogViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Puts a constant true under the same key. Only the key's presence matters.
     */
    @Provides
    @IntoMap
    @LazyClassKey(EditBankAccountBottomSheetDialogViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
