/*
 * Renders a LazyPagingItems list of articles followed by at most one status row for loading or
 * failure. Reading items[index] is what lets Paging fetch the next page as the user scrolls near
 * the end.
 */
package com.example.jetnewsapp.presentation.ui.screen.news

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import com.example.jetnewsapp.data.model.NewsResponse
import com.example.jetnewsapp.presentation.navigation.Screen
import com.example.jetnewsapp.presentation.navigation.screenArgument
import com.example.jetnewsapp.presentation.ui.screen.search.ErrorItem
import com.example.jetnewsapp.presentation.ui.screen.search.LoadingItem
import com.example.jetnewsapp.presentation.ui.screen.search.LoadingNextPageItem

/** The paged news rows; a tapped row opens that article's details. */
@Composable
fun ListContent(navController: NavController, items: LazyPagingItems<NewsResponse.Article>) {
    LazyColumn {
        // A null entry draws nothing.
        items(items.itemCount) { index ->
            items[index]?.let { article ->
                NewsItem(news = article) {
                    // The whole article travels in the route as JSON, for DetailViewModel to
                    // decode.
                    navController.navigate(
                        Screen.DetailScreen.route + screenArgument(Screen.DetailScreen.articleObject, article)
                    )
                }
            }
        }
        val refresh = items.loadState.refresh
        val append = items.loadState.append
        // Only the first matching case shows, checked in this order: a first-load spinner wins
        // over a next-page spinner, and either wins over an error. A null error message shows as
        // the text null.
        when {
            refresh is LoadState.Loading -> item { LoadingItem() }
            append is LoadState.Loading -> item { LoadingNextPageItem() }
            refresh is LoadState.Error ->
                item { ErrorItem(errorMessage = refresh.error.message.toString(), onRetry = { items.retry() }) }
            append is LoadState.Error ->
                item { ErrorItem(errorMessage = append.error.message.toString(), onRetry = { items.retry() }) }
        }
    }
}
