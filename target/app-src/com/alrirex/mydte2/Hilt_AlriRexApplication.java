package com.alrirex.mydte2;

import android.app.Application;
import androidx.annotation.CallSuper;
import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hand-written stand-in for the Hilt_AlriRexApplication that Hilt's processor would generate. It refers to
 * DaggerAlriRexApplication_HiltComponents_SingletonC, so it is compiled in the second javac execution, together
 * with AlriRexApplication_HiltComponents.java, while dagger-compiler generates that class.
 */
public abstract class Hilt_AlriRexApplication extends Application implements GeneratedComponentManagerHolder {
  private boolean injected = false;

  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerAlriRexApplication_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_AlriRexApplication.this))
          .build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    hiltInternalInject();
    super.onCreate();
  }

  protected void hiltInternalInject() {
    if (!injected) {
      injected = true;
      ((AlriRexApplication_GeneratedInjector) generatedComponent()).injectAlriRexApplication(UnsafeCasts.<AlriRexApplication>unsafeCast(this));
    }
  }
}
