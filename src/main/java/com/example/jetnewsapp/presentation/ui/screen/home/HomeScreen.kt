/*
 * Headlines screen: collects the HomeViewModel's paged general headlines and shows them under the
 * app bar.
 */
package com.example.jetnewsapp.presentation.ui.screen.home

import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.paging.compose.collectAsLazyPagingItems
import com.example.jetnewsapp.R
import com.example.jetnewsapp.presentation.navigation.Screen
import com.example.jetnewsapp.presentation.ui.screen.news.ListContent
import com.example.jetnewsapp.presentation.ui.screen.news.NewsAppBar

@Composable
fun HomeScreen(
    navController: NavController,
    homeViewModel: HomeViewModel = hiltViewModel()
) {
    // Collection lasts only while this composable is shown; the cached flow in the ViewModel keeps
    // the pages loaded so far.
    val headlines = homeViewModel.headlines.collectAsLazyPagingItems()
    // Back pops to the previous screen, and the search action opens SearchScreen on top of this
    // one.
    Scaffold(
        topBar = {
            NewsAppBar(
                title = stringResource(R.string.home_title),
                onBackClick = { navController.navigateUp() },
                onActionClick = { navController.navigate(Screen.SearchScreen.route) }
            )
        },
        backgroundColor = Color.Transparent
    ) {
        ListContent(navController = navController, headlines)
    }
}
