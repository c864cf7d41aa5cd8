/*
 * Builds the application's Dagger singleton component and injects the application with it once, at
 * the start of onCreate. componentManager holds a supplier that creates the component from an
 * ApplicationContextModule wrapping this application. generatedComponent asks the manager for that
 * component, and hiltInternalInject casts it to the generated injector.
 */
package com.example.jetnewsapp;

import android.app.Application;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * The base that Hilt's Gradle plugin would give JetNewsApp: it builds the Dagger graph and injects the
 * application in onCreate.
 */
public abstract class Hilt_JetNewsApp extends Application implements GeneratedComponentManagerHolder {
  /**
   * Set before injecting, so a second call to hiltInternalInject does nothing.
   */
  private boolean injected = false;

  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerJetNewsApp_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_JetNewsApp.this))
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
    // Injection runs before Application.onCreate, so members are set before any code that follows
    // super.onCreate in a subclass. An override that skips this call leaves the application
    // uninjected.
    hiltInternalInject();
    super.onCreate();
  }

  protected void hiltInternalInject() {
    if (!injected) {
      injected = true;
      ((JetNewsApp_GeneratedInjector) generatedComponent()).injectJetNewsApp(UnsafeCasts.<JetNewsApp>unsafeCast(this));
    }
  }
}
