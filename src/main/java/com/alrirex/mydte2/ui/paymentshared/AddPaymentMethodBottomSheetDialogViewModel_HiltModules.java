/*
 * Registers AddPaymentMethodBottomSheetDialogViewModel with Hilt's ViewModel support through two
 * Dagger modules that share one lazy class key. BindsModule exposes the instance in the ViewModel
 * map as a plain ViewModel.
 */
package com.alrirex.mydte2.ui.paymentshared;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AddPaymentMethodBottomSheetDialogViewModel_HiltModules {
  private AddPaymentMethodBottomSheetDialogViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AddPaymentMethodBottomSheetDialogViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AddPaymentMethodBottomSheetDialogViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds an entry under the same class key to the key set. The value is fixed at true, so the
     * key itself records the registration.
     */
    @Provides
    @IntoMap
    @LazyClassKey(AddPaymentMethodBottomSheetDialogViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
