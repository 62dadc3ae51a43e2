/*
 * Registers SelectOutageTypeViewModel in Hilt's ViewModel maps through two Dagger modules keyed by
 * its class. BindsModule adds the instance as a ViewModel, and KeyModule adds a true flag that
 * puts the class in the key set.
 */
package com.alrirex.mydte2.ui.outage.reportProblem.outage;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SelectOutageTypeViewModel_HiltModules {
  private SelectOutageTypeViewModel_HiltModules() {
  }

  @dagger.Module
  @SuppressWarnings({
      "KotlinInternal",
      "KotlinInternalInJava"
  })
  public abstract static class BindsModule {
    private BindsModule() {
    }

    // The method has no body of its own. Dagger maps the SelectOutageTypeViewModel binding under
    // its class key, typed as ViewModel.
    @Binds
    @IntoMap
    @LazyClassKey(SelectOutageTypeViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SelectOutageTypeViewModel vm);
  }

  @dagger.Module
  @SuppressWarnings({
      "KotlinInternal",
      "KotlinInternalInJava"
  })
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SelectOutageTypeViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
