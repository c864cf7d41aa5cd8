/*
 * Supplies NewsApi to the graph by taking an OkHttpClient from its provider and passing it to
 * NetworkModule's provideNewsApi. The factory keeps no instance of its own.
 */
package com.example.jetnewsapp.di;

import com.example.jetnewsapp.data.remote.NewsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NetworkModule_ProvideNewsApiFactory implements Factory<NewsApi> {
  // Queried on each get() call, so the client comes from whatever binding backs this provider,
  // with that binding's scope.
  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_ProvideNewsApiFactory(Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public NewsApi get() {
    return provideNewsApi(okHttpClientProvider.get());
  }

  public static NetworkModule_ProvideNewsApiFactory create(
      Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_ProvideNewsApiFactory(okHttpClientProvider);
  }

  public static NewsApi provideNewsApi(OkHttpClient okHttpClient) {
    // Throws if the module method returns null, so a null NewsApi never reaches the graph.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideNewsApi(okHttpClient));
  }
}
