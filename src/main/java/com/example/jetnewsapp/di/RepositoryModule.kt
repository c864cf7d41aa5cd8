/*
 * Binds NewsRepository to NewsRepositoryImpl, built on whatever NewsApi the graph provides. The
 * binding is unscoped, so each injection gets its own repository.
 */
package com.example.jetnewsapp.di

import com.example.jetnewsapp.data.remote.NewsApi
import com.example.jetnewsapp.data.repository.NewsRepositoryImpl
import com.example.jetnewsapp.domain.repository.NewsRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object RepositoryModule {

    @Provides
    fun provideRepository(newsApi: NewsApi): NewsRepository = NewsRepositoryImpl(newsApi)
}
