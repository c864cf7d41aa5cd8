/*
 * Compose state for the search screen: the search text, previousSearch and the current results
 * flow. searchRemoteMovie replaces the flow with a new cached pager for the current searchParam.
 * Each search therefore starts again at page 1 and drops the previous pages.
 */
package com.example.jetnewsapp.presentation.ui.screen.search

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.LoadState.NotLoading
import androidx.paging.LoadStates
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.example.jetnewsapp.data.model.MultiSearchResponse
import com.example.jetnewsapp.domain.repository.NewsRepository
import com.example.jetnewsapp.presentation.navigation.screenArgument
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

@HiltViewModel
class SearchViewModel @Inject constructor(private val repository: NewsRepository) : ViewModel() {
    /** The paged results of the last search; empty, and not loading, until the first one. */
    val multiSearchState = mutableStateOf<Flow<PagingData<MultiSearchResponse.Result>>>(
        flowOf(PagingData.empty(LoadStates(NotLoading(false), NotLoading(false), NotLoading(false))))
    )
    /**
     * Read only when searchRemoteMovie runs, so typing alone starts no request.
     */
    val searchParam = mutableStateOf("")
    val previousSearch = mutableStateOf("")

    fun searchRemoteMovie() {
        // cachedIn keeps the new search's pages for as long as the ViewModel lives.
        multiSearchState.value = repository.multiSearch(searchParam.value).cachedIn(viewModelScope)
    }

    fun passScreenArgument(key: String, item: MultiSearchResponse.Result) = screenArgument(key, item)
}
