/*
 * Holds the home headlines as one cached paging flow, so recomposition or rotation reuses loaded
 * pages instead of restarting from page 1. The cache ends when the ViewModel is cleared.
 */
package com.example.jetnewsapp.presentation.ui.screen.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import com.example.jetnewsapp.domain.repository.NewsRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class HomeViewModel @Inject constructor(repository: NewsRepository) : ViewModel() {
    /** The headlines: the API's general category. */
    val headlines = repository.getNewsByCategory("general").cachedIn(viewModelScope)
}
