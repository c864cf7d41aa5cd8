/*
 * Holds the paged article flow that the news screen collects, swapping it for a repository flow
 * whenever a category is requested.
 */
package com.example.jetnewsapp.presentation.ui.screen.news

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.paging.PagingData
import com.example.jetnewsapp.data.model.NewsResponse
import com.example.jetnewsapp.domain.repository.NewsRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

@HiltViewModel
class NewsViewModel @Inject constructor(private val repository: NewsRepository): ViewModel() {
    /**
     * Starts empty, so collectors get no items before the first request; mutableStateOf makes each
     * reassignment visible to composables that read it.
     */
    var allNews : Flow<PagingData<NewsResponse.Article>> by mutableStateOf(emptyFlow())
    fun getNewsByCategory(category: String) {
        // Each call replaces the flow; allNews is state, so the screen then collects the new flow.
        allNews = repository.getNewsByCategory(category)
    }

}
