/*
 * Shows the full view of one news article, or a centred error message when no article is passed
 * in. A Scaffold supplies a top bar whose back action pops the navigation stack. Inside a bordered
 * column, the article's title, date, author, grayscale image and body text sit in a weighted
 * section that fills the free height. A red button stays below that section and opens the
 * article's url with an ACTION_VIEW intent. The preview renders the screen with dummyNewsItem and
 * a fresh NavController.
 */
package com.example.jetnewsapp.presentation.ui.screen.details

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ColorMatrix
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import androidx.navigation.compose.rememberNavController
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.example.jetnewsapp.R
import com.example.jetnewsapp.data.model.NewsResponse
import com.example.jetnewsapp.presentation.ui.screen.news.NewsAppBar
import com.example.jetnewsapp.presentation.ui.theme.black
import com.example.jetnewsapp.presentation.ui.theme.Calisto
import com.example.jetnewsapp.presentation.ui.theme.grey
import com.example.jetnewsapp.presentation.ui.theme.primaryRed
import com.example.jetnewsapp.presentation.ui.theme.RockWell
import com.example.jetnewsapp.utils.dummyNewsItem

/**
 * Whether newsItem is null is the only thing that picks the branch. A null article gets the error
 * text, and a non-null one gets the full layout, in which each nullable field is checked on its
 * own.
 */
@Composable
fun DetailScreen(
    navController: NavController,
    newsItem: NewsResponse.Article?
) {
    // Grayscale filter for the article image
    val matrix = ColorMatrix().apply {
        // A saturation of 0 drains all colour, so every pixel maps to a gray of matching
        // brightness. A value of 1 would leave the image's colours unchanged.
        setToSaturation(0f)
    }
    // The context is read here, during composition, because the button's onClick lambda is not
    // composable and cannot read LocalContext.current itself.
    val context = LocalContext.current
    // navigateUp returns to whatever destination opened this screen, so the same screen works from
    // any caller.
    Scaffold(
        topBar = {
            NewsAppBar(
                onActionClick = null,
                onBackClick = { navController.navigateUp() }
            )
        }, backgroundColor = Color.Transparent
    ) { innerPadding ->
        if (newsItem == null) {
            // The box fills the whole content area, so the message sits in the middle of the
            // screen below the top bar.
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = "Something went wrong!!!",
                    fontFamily = RockWell,
                    fontSize = 18.sp
                )
            }
        } else {

            // Modifier order sets the spacing. The outer 16dp keeps the border off the screen
            // edge, and the inner 12dp sits between border and content, so text starts 28dp from
            // the edge, since a border draws but takes no layout space.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(16.dp)
                    .border(1.dp, Color.Black, RectangleShape)
                    .padding(12.dp)
            ) {
                // Weight 1 lets this column take all the height the button leaves free: 56dp of
                // button plus 16dp of top padding. This keeps the button pinned to the bottom.
                Column(modifier = Modifier.weight(1f)) {
                    // A null title adds no Text at all, so no empty gap is left at the top.
                    newsItem.title?.let {
                        Text(
                            text = it,
                            fontSize = 24.sp,
                            fontWeight = FontWeight.Bold,
                            fontFamily = RockWell,
                            lineHeight = 28.sp,
                            overflow = TextOverflow.Ellipsis
                        )
                    }
                    // The date is shown as the raw string from the article, with no parsing or
                    // formatting.
                    newsItem.publishedAt?.let {
                        Text(
                            text = it,
                            modifier = Modifier
                                .padding(top = 8.dp),
                            color = grey,
                            fontSize = 15.sp,
                            fontFamily = Calisto,
                            lineHeight = 18.sp
                        )
                    }
                    // Unlike title and date, the author line is always shown, and "----" fills in
                    // when the author is null.
                    Text(
                        text = newsItem.author ?: "----",
                        modifier = Modifier
                            .padding(top = 8.dp),
                        color = black,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = Calisto,
                        lineHeight = 18.sp
                    )

                    // Coil loads urlToImage off the main thread and shows the newspaper drawable
                    // both while loading and when the load fails. Because padding comes after
                    // height, the image is drawn in 192dp of the 200dp box.
                    AsyncImage(
                        model = ImageRequest.Builder(LocalContext.current)
                            .data(newsItem.urlToImage)
                            .placeholder(R.drawable.newspaper)
                            .error(R.drawable.newspaper)
                            .build(),
                        contentDescription = null,
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(200.dp)
                            .padding(top = 8.dp),
                        contentScale = ContentScale.Crop,
                        colorFilter = ColorFilter.colorMatrix(matrix),
                    )
                    (newsItem.content ?: newsItem.description)?.let {
                        // The full content is preferred, and the description is used only when
                        // content is null. When both are null, no body text appears.
                        Text(
                            text = it,
                            modifier = Modifier
                                .padding(top = 8.dp),
                            color = black,
                            fontSize = 17.sp,
                            fontWeight = FontWeight.Bold,
                            fontFamily = Calisto,
                            lineHeight = 22.sp
                        )
                    }
                }
                // Declared after the weighted column, so it lays out below all article content.
                // Opens the article in the browser; a search result carries no url.
                Button(
                    onClick = {
                        newsItem.url?.let { context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it))) }
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 16.dp)
                        .height(56.dp),
                    shape = RectangleShape,
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = primaryRed,
                    ),
                ) {
                    // The label comes from a string resource, so it follows the device language,
                    // unlike the hard-coded error message.
                    Text(
                        text = stringResource(R.string.read_full_article),
                        color = Color.White,
                        fontWeight = FontWeight.Bold,
                        fontFamily = RockWell
                    )
                }
            }
        }
    }
}

/**
 * The preview passes a NavController with no graph set, so tapping back in the preview has nowhere
 * to go.
 */
@Preview(showBackground = true)
@Composable
fun DetailsScreenPreview() {
    DetailScreen(navController = rememberNavController(), newsItem = dummyNewsItem)
}
