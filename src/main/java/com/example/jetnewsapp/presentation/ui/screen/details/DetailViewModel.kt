/*
 * Turns the JSON argument of a detail or person route back into the Article that DetailScreen
 * shows.
 */
package com.example.jetnewsapp.presentation.ui.screen.details

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.example.jetnewsapp.data.model.MultiSearchResponse
import com.example.jetnewsapp.data.model.NewsResponse
import com.example.jetnewsapp.presentation.navigation.Screen
import com.google.gson.Gson
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * articleObject wins and is parsed directly. Otherwise the first present of movieObject, tvObject
 * and personObject is parsed as a search Result and mapped with toArticle. Decoding happens once,
 * when the ViewModel is created, and newsItem is null when no key is present.
 */
@HiltViewModel
class DetailViewModel @Inject constructor(savedStateHandle: SavedStateHandle) : ViewModel() {
    /** The item that the route carries (see screenArgument); null when it carries none. */
    val newsItem: NewsResponse.Article? =
        savedStateHandle.get<String>(Screen.DetailScreen.articleObject)
            ?.let { Gson().fromJson(it, NewsResponse.Article::class.java) }
            ?: listOf(Screen.DetailScreen.movieObject, Screen.DetailScreen.tvObject, Screen.PersonScreen.personObject)
                .firstNotNullOfOrNull { savedStateHandle.get<String>(it) }
                ?.let { Gson().fromJson(it, MultiSearchResponse.Result::class.java).toArticle() }
}
