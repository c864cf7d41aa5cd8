/*
 * Shows a paged news list for one category under a top bar whose back action navigates up, loading
 * the category (default "technology") once and passing the collected paging items to ListContent.
 */
package com.example.jetnewsapp.presentation.ui.screen.news

import android.util.Log
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.graphics.Color
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.paging.compose.collectAsLazyPagingItems

@Composable
fun NewsScreen(
    navController: NavController,
    category: String?,
    newsViewModel: NewsViewModel = hiltViewModel(),
) {
    // The constant key runs this load once each time the screen enters composition; recomposing
    // with another category does not reload.
    LaunchedEffect(true){
       newsViewModel.getNewsByCategory(category ?: "technology")
        Log.i("SelectedCategory", "NewsScreen: ${category}")
    }
    val news = newsViewModel.allNews.collectAsLazyPagingItems()

    Scaffold(
        topBar = {
            NewsAppBar(title = category, onBackClick = { navController.navigateUp() })
        },
        backgroundColor = Color.Transparent
    ) {
        ListContent(navController = navController, news)

    }
}
