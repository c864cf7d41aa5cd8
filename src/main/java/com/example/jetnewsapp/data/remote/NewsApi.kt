/*
 * Retrofit declaration of the two remote calls, with paths relative to the base URL that
 * NetworkModule supplies. As suspend functions they throw HttpException on a non-2xx reply and
 * IOException on a network failure.
 */
package com.example.jetnewsapp.data.remote

import com.example.jetnewsapp.data.model.MultiSearchResponse
import com.example.jetnewsapp.data.model.NewsResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface NewsApi {
    /**
     * Paged by page and pageSize; NewsRepositoryImpl always passes NEWS_PAGE_SIZE.
     */
    @GET("v2/top-headlines")
    suspend fun getNewsByCategory(
        @Query("category") category: String,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int
    ): NewsResponse

    /**
     * The request sends no page size, only the page number.
     */
    @GET("3/search/multi")
    suspend fun multiSearch(
        @Query("query") query: String,
        @Query("page") page: Int
    ): MultiSearchResponse
}
