/*
 * Hilt module that supplies the HTTP client and the Retrofit NewsApi to the singleton component.
 * Neither provider is scoped, so each request for them builds a new instance.
 */
package com.example.jetnewsapp.di

import com.example.jetnewsapp.data.remote.NewsApi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** The API's address: the system property jetnews.baseUrl, or the real service when it is not set. */
const val BASE_URL_PROPERTY = "jetnews.baseUrl"
/**
 * Used when the property is absent; Retrofit requires a base URL that ends in a slash.
 */
const val DEFAULT_BASE_URL = "https://newsapi.org/"

@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {

    @Provides
    fun provideOkHttpClient(): OkHttpClient = OkHttpClient.Builder().build()

    @Provides
    fun provideNewsApi(okHttpClient: OkHttpClient): NewsApi = Retrofit.Builder()
        .baseUrl(System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL))
        .client(okHttpClient)
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(NewsApi::class.java)
}
