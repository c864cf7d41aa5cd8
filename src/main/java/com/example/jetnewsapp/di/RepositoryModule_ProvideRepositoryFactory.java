/*
 * Supplies NewsRepository to the graph by resolving a NewsApi and handing it to RepositoryModule's
 * provideRepository. The factory itself caches nothing between get() calls.
 */
package com.example.jetnewsapp.di;

import com.example.jetnewsapp.data.remote.NewsApi;
import com.example.jetnewsapp.domain.repository.NewsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RepositoryModule_ProvideRepositoryFactory implements Factory<NewsRepository> {
  // Resolved on every get(), so whether two repositories share one NewsApi depends on the scope of
  // the NewsApi binding.
  private final Provider<NewsApi> newsApiProvider;

  public RepositoryModule_ProvideRepositoryFactory(Provider<NewsApi> newsApiProvider) {
    this.newsApiProvider = newsApiProvider;
  }

  @Override
  public NewsRepository get() {
    return provideRepository(newsApiProvider.get());
  }

  public static RepositoryModule_ProvideRepositoryFactory create(Provider<NewsApi> newsApiProvider) {
    return new RepositoryModule_ProvideRepositoryFactory(newsApiProvider);
  }

  public static NewsRepository provideRepository(NewsApi newsApi) {
    // Rejects a null result from the module method with an exception before any caller receives
    // it.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideRepository(newsApi));
  }
}
