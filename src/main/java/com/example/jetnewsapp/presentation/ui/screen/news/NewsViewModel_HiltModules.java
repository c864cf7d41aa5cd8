/*
 * Makes NewsViewModel available through Hilt. One module adds it to the qualified ViewModel map
 * under its class name, and the other adds that name to the key set.
 */
package com.example.jetnewsapp.presentation.ui.screen.news;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class NewsViewModel_HiltModules {
  private NewsViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Key and provided string must match exactly; renaming the class needs both updated.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.example.jetnewsapp.presentation.ui.screen.news.NewsViewModel")
    public abstract ViewModel binds(NewsViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Mirrors the StringKey on binds in BindsModule.
      return "com.example.jetnewsapp.presentation.ui.screen.news.NewsViewModel";
    }
  }
}
