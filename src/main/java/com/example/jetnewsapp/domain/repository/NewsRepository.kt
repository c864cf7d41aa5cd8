/*
 * Paging contract the ViewModels inject; RepositoryModule binds it to NewsRepositoryImpl, and each
 * call returns a fresh, uncached flow.
 */
package com.example.jetnewsapp.domain.repository

import androidx.paging.PagingData
import com.example.jetnewsapp.data.model.MultiSearchResponse
import com.example.jetnewsapp.data.model.NewsResponse
import kotlinx.coroutines.flow.Flow

interface NewsRepository {
    fun getNewsByCategory(category: String): Flow<PagingData<NewsResponse.Article>>

    fun multiSearch(query: String): Flow<PagingData<MultiSearchResponse.Result>>
}
