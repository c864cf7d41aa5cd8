/*
 * Registers HomeViewModel for Hilt: BindsModule maps its class-name string to the instance, and
 * KeyModule contributes the same string to the view-model key set.
 */
package com.example.jetnewsapp.presentation.ui.screen.home;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HomeViewModel_HiltModules {
  private HomeViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds passes the constructor-injected HomeViewModel through as a ViewModel under this key,
     * without a factory method body.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.example.jetnewsapp.presentation.ui.screen.home.HomeViewModel")
    public abstract ViewModel binds(HomeViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Kept identical to the StringKey above so both registrations agree.
      return "com.example.jetnewsapp.presentation.ui.screen.home.HomeViewModel";
    }
  }
}
