/*
 * Shared top bar for the list screens; HomeScreen passes a search action and SearchAppBar does
 * not.
 */
package com.example.jetnewsapp.presentation.ui.screen.news

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.example.jetnewsapp.R
import com.example.jetnewsapp.presentation.ui.theme.RockWell

/** The top bar of the news screens: back, the title, and a search action where onActionClick is given. */
@Composable
fun NewsAppBar(
    title: String? = null,
    onBackClick: () -> Unit,
    onActionClick: (() -> Unit)? = null
) {
    // A null title shows as empty text. The Back and Search content descriptions are the labels
    // that AppTest clicks by.
    TopAppBar(
        title = { Text(text = title.orEmpty(), fontFamily = RockWell) },
        navigationIcon = {
            IconButton(onClick = onBackClick) {
                Icon(painter = painterResource(R.drawable.ic_back), contentDescription = "Back")
            }
        },
        actions = {
            onActionClick?.let {
                // Drawn only when onActionClick is given, so the search screen's own bar has no
                // search icon.
                IconButton(onClick = it) {
                    Icon(painter = painterResource(R.drawable.ic_search), contentDescription = "Search")
                }
            }
        },
        backgroundColor = Color.White
    )
}
