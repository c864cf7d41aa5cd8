/*
 * Renders a search screen whose text field feeds a query into SearchViewModel and shows the paged
 * results in a lazy list. Each keystroke updates the local text state and the view model's
 * searchParam. A keyed LaunchedEffect then waits 750 ms and calls searchRemoteMovie, while the
 * keyboard's search action calls it at once. Both paths record the trimmed query in
 * previousSearch, which the debounced path checks so it skips a query equal to the last one
 * searched. Results are dispatched by mediaType to row composables that navigate to detail or
 * person screens, and Paging load states add spinner or error rows around them.
 */
package com.example.jetnewsapp.presentation.ui.screen.search

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Scaffold
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Search
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import com.example.jetnewsapp.presentation.navigation.Screen
import kotlinx.coroutines.delay

/**
 * Takes the NavController used for every navigation out of the screen; the view model defaults to
 * the Hilt-provided instance scoped to the current navigation entry.
 */
@Composable
fun SearchScreen(
    navController: NavController,
    viewModel: SearchViewModel = hiltViewModel()
) {
    /* For Multi-Search Api */
    val searchResult = viewModel.multiSearchState.value.collectAsLazyPagingItems()
    // Holds the raw text as typed, untrimmed, so the field still shows spaces while the trimmed
    // copy goes to searchParam; remember keeps it only across recompositions.
    val searchInput = remember { mutableStateOf("") }
    // Captured here because the keyboard action callback runs outside composition and cannot read
    // the CompositionLocal itself.
    val focusManager = LocalFocusManager.current

    /* Debouncing process to trigger backend calls only if user stopped inputting */
    LaunchedEffect(key1 = searchInput.value) {
        // The search fires only when the trimmed query is non-blank and differs from the last
        // search. For example, after searching "cat", typing "dog" fires a new search.
        if (
            viewModel.searchParam.value.trim().isNotEmpty() &&
            viewModel.searchParam.value.trim() != viewModel.previousSearch.value
        ) {
            // Typing again changes searchInput.value, which cancels this coroutine during the
            // delay and starts a new one, so only text left unchanged for 750 ms reaches the call
            // below. For example, typing "d", "o", "g" 200 ms apart triggers a single search, for
            // "dog".
            delay(750)
            viewModel.searchRemoteMovie()
            // Recorded after the call so the next run of the effect compares against it;
            // onValueChange keeps searchInput equal to searchParam once trimmed.
            viewModel.previousSearch.value = searchInput.value.trim()
        }
    }

    Scaffold(
        topBar = { SearchAppBar(onBackClicked = {
            navController.navigate(Screen.HomeScreen.route) {
                // The back stack is popped down to and including the home entry before
                // navigating, so neither this search screen nor a second home is left beneath it.
                popUpTo(Screen.HomeScreen.route) { inclusive = true }
            }
        }) },
        backgroundColor = Color.Transparent
    ) {innerPadding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(16.dp)
                .border(
                    width = 1.dp,
                    color = Color.Black,
                    shape = RectangleShape
                )
                .padding(12.dp)
        ) {

            // onValueChange writes the new text before anything reads it, so the effect key and
            // searchParam change together. The Search IME action skips both the delay and the
            // previousSearch check, then clears focus to dismiss the keyboard.
            OutlinedTextField(
                value = searchInput.value,
                onValueChange = { newText ->
                    searchInput.value = newText
                    viewModel.searchParam.value = searchInput.value.trim()
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .background(color = Color.Transparent),
                textStyle = MaterialTheme.typography.titleMedium,
                label = { Text(text = "Search structures") },
                placeholder = { Text(text="Search artefacts...") },
                leadingIcon = {
                    Icon(
                        imageVector = Icons.Outlined.Search,
                        contentDescription = "Icon to indicate search",
                        tint = MaterialTheme.colorScheme.onBackground
                    )
                },
                keyboardActions = KeyboardActions (
                    onSearch = {
                        // Trigger backend call
                        viewModel.searchRemoteMovie()
                        viewModel.previousSearch.value = searchInput.value.trim()

                        // Perform a focus clear to remove the keyboard.
                        focusManager.clearFocus()
                    }
                ),
                keyboardOptions = KeyboardOptions(
                    imeAction = ImeAction.Search
                ),
                singleLine = true,
                colors = TextFieldDefaults.outlinedTextFieldColors(
                    focusedBorderColor = Color.Black,
                    unfocusedBorderColor = Color.Black
                )
            )

            // apply lets the list builder use the LazyPagingItems' loadState, itemCount and retry
            // without qualifying them.
            searchResult.apply {
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    contentPadding = PaddingValues(vertical = 12.dp),
                    content = {
                        // The top spinner shows only while a page above the first loads.
                        if (loadState.prepend is LoadState.Loading) item {
                            // Wraps the spinner so it can be centred within its list row.
                            Box(modifier = Modifier.fillMaxSize()) {
                                CircularProgressIndicator(
                                    modifier = Modifier.align(Alignment.Center)
                                )
                            }
                        }

                        items(searchResult.itemCount) { index ->
                            searchResult[index]?.let {

                                // Items still loading as placeholders are null and skipped by let;
                                // a mediaType other than the three strings below draws no row.
                                when (it.mediaType) {
                                    "movie" -> {
                                        // Movie and tv rows share the detail route and differ only
                                        // in the argument key handed to passScreenArgument.
                                        MovieRowItem(item = it, navigateTo = {
                                            navController.navigate(Screen.DetailScreen.route + viewModel.passScreenArgument(Screen.DetailScreen.movieObject, it)) {
                                                // launchSingleTop reuses the destination when it is
                                                // already on top of the back stack, so a quick
                                                // double tap does not push two detail screens.
                                                launchSingleTop = true
                                            }
                                        })
                                    }
                                    "tv" -> {
                                        MovieRowItem(item = it, navigateTo = {
                                            navController.navigate(Screen.DetailScreen.route + viewModel.passScreenArgument(Screen.DetailScreen.tvObject, it)) {
                                                launchSingleTop = true
                                            }
                                        })
                                    }
                                    "person" -> {
                                        // Person results use their own row composable and the
                                        // person route instead of the detail route.
                                        PersonItem(item = it, navigateTo = {
                                            navController.navigate(Screen.PersonScreen.route + viewModel.passScreenArgument(Screen.PersonScreen.personObject, it)) {
                                                launchSingleTop = true
                                            }
                                        })
                                    }
                                }

                                // Add a divider unless it's the last item
                                if (index < itemCount - 1) {
                                    // With 5 loaded items, indices 0 to 3 get a divider and index
                                    // 4 does not.
                                    Divider(
                                        color = MaterialTheme.colorScheme.onSecondary,
                                        thickness = 1.dp
                                    )
                                }
                            }
                        }

                        when {
                            // Only the first matching branch adds a row, so refresh loading
                            // outranks append loading and both outrank errors; at most one status
                            // row follows the items.
                            loadState.refresh is LoadState.Loading -> {
                                item { LoadingItem() }
                            }

                            loadState.append is LoadState.Loading -> {
                                item { LoadingNextPageItem() }
                            }

                            loadState.refresh is LoadState.Error -> {
                                // The cast holds because this branch already tested that refresh
                                // is an Error; a null message renders as the text "null" through
                                // toString.
                                val error = searchResult.loadState.refresh as LoadState.Error
                                // retry re-runs the loads that failed, here the refresh that
                                // produced the first page.
                                item { ErrorItem(errorMessage = error.error.message.toString(), onRetry = { retry() })}
                            }

                            loadState.append is LoadState.Error -> {
                                // An append error comes from loading a later page, so the rows
                                // already loaded stay above this error row and retry asks for that
                                // page again.
                                val error = searchResult.loadState.append as LoadState.Error
                                item { ErrorItem(errorMessage = error.error.message.toString(), onRetry = { retry() })}
                            }
                        }
                    }
                )
            }
        }
    }
}
