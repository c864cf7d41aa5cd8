/*
 * Row and status composables for the search list and the headline list. MovieRowItem and
 * PersonItem map a search Result onto the private ResultRow. ResultRow draws an image, a bold
 * title and optional lines below it, and calls navigateTo on a tap. LoadingItem,
 * LoadingNextPageItem and ErrorItem are the status rows that ListContent appends after the items.
 */
package com.example.jetnewsapp.presentation.ui.screen.search

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.example.jetnewsapp.R
import com.example.jetnewsapp.data.model.MultiSearchResponse
import com.example.jetnewsapp.presentation.ui.screen.news.NewsAppBar
import com.example.jetnewsapp.presentation.ui.theme.Calisto
import com.example.jetnewsapp.presentation.ui.theme.grey
import com.example.jetnewsapp.presentation.ui.theme.primaryRed
import com.example.jetnewsapp.presentation.ui.theme.RockWell

/**
 * Uses NewsAppBar without an action, so it shows only Back and the fixed Search title.
 */
@Composable
fun SearchAppBar(onBackClicked: () -> Unit) = NewsAppBar(title = "Search", onBackClick = onBackClicked)

/** A movie or tv show: its poster, title, date and overview. */
@Composable
fun MovieRowItem(item: MultiSearchResponse.Result, navigateTo: () -> Unit) {
    // title is preferred, then name, the same rule toArticle uses, so the row and the detail
    // screen show the same heading.
    ResultRow(
        image = item.posterPath,
        title = item.title ?: item.name,
        subtitle = item.releaseDate,
        text = item.overview,
        navigateTo = navigateTo
    )
}

/** A person: the picture, the name and what the person is known for. */
@Composable
fun PersonItem(item: MultiSearchResponse.Result, navigateTo: () -> Unit) {
    // Uses profilePath for the image and shows no body text; the title here is only name.
    ResultRow(
        image = item.profilePath,
        title = item.name,
        subtitle = item.knownForDepartment,
        text = null,
        navigateTo = navigateTo
    )
}

@Composable
private fun ResultRow(image: String?, title: String?, subtitle: String?, text: String?, navigateTo: () -> Unit) {
    // clickable comes before padding, so the whole padded row responds to taps, not just its
    // content.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { navigateTo() }
            .padding(vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // Coil loads the image; the newspaper drawable shows while loading and when the load
        // fails.
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(image)
                .placeholder(R.drawable.newspaper)
                .error(R.drawable.newspaper)
                .build(),
            contentDescription = null,
            modifier = Modifier.size(64.dp),
            contentScale = ContentScale.Crop
        )
        Column {
            // A null title shows as empty. The subtitle and text are left out entirely when null,
            // so a person row has at most two lines and a movie with no overview leaves no gap.
            Text(text = title.orEmpty(), fontFamily = RockWell, fontWeight = FontWeight.Bold, fontSize = 17.sp)
            subtitle?.let { Text(text = it, fontFamily = Calisto, color = grey, fontSize = 14.sp) }
            text?.let {
                Text(text = it, fontFamily = Calisto, fontSize = 14.sp, maxLines = 2, overflow = TextOverflow.Ellipsis)
            }
        }
    }
}

@Composable
fun LoadingItem() {
    // Full-size spinner for a first load.
    Row(modifier = Modifier.fillMaxWidth().padding(16.dp), horizontalArrangement = Arrangement.Center) {
        CircularProgressIndicator(color = primaryRed)
    }
}

@Composable
fun LoadingNextPageItem() {
    // Smaller 24 dp spinner with a 2 dp stroke, shown under the existing rows while the next page
    // loads.
    Row(modifier = Modifier.fillMaxWidth().padding(8.dp), horizontalArrangement = Arrangement.Center) {
        CircularProgressIndicator(modifier = Modifier.size(24.dp), color = primaryRed, strokeWidth = 2.dp)
    }
}

/** A failed load: its message, and Retry, which runs the load again. */
@Composable
fun ErrorItem(errorMessage: String, onRetry: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(8.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // weight(1f) gives the message all the width the button leaves, so a long message wraps
        // instead of pushing Retry off screen.
        Text(text = errorMessage, modifier = Modifier.weight(1f), color = primaryRed, fontFamily = Calisto)
        Button(onClick = onRetry, colors = ButtonDefaults.buttonColors(backgroundColor = primaryRed)) {
            Text(text = "Retry", color = Color.White)
        }
    }
}
