/*
 * Registers DetailViewModel with Hilt's view-model lookup. BindsModule puts the instance into a
 * map keyed by its class name, and KeyModule adds that same name to a key set.
 */
package com.example.jetnewsapp.presentation.ui.screen.details;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DetailViewModel_HiltModules {
  private DetailViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The StringKey must equal the string KeyModule returns, or the key and map entry fail to
     * match.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.example.jetnewsapp.presentation.ui.screen.details.DetailViewModel")
    public abstract ViewModel binds(DetailViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must stay identical to the StringKey on binds above.
      return "com.example.jetnewsapp.presentation.ui.screen.details.DetailViewModel";
    }
  }
}
