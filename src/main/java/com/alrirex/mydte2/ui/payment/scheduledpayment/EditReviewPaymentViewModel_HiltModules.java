/*
 * Registers EditReviewPaymentViewModel with Hilt's view-model maps under a lazy class key.
 * BindsModule exposes the view model as a ViewModel under that key. KeyModule puts the same key
 * into the key set with the value true, so the two modules must name the same class.
 */
package com.alrirex.mydte2.ui.payment.scheduledpayment;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class EditReviewPaymentViewModel_HiltModules {
  /**
   * The constructor is private so the outer class cannot be instantiated; only its nested modules
   * are meant to be used.
   */
  private EditReviewPaymentViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(EditReviewPaymentViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(EditReviewPaymentViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(EditReviewPaymentViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
