/*
 * Draws one news article as a fixed-height, clickable row, with a grayscale image on the left and
 * the article's title and content on the right. Tapping anywhere in the row calls the caller's
 * callback. The preview renders a dummy article with a click handler that does nothing.
 */
package com.example.jetnewsapp.presentation.ui.screen.news

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ColorMatrix
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.example.jetnewsapp.R
import com.example.jetnewsapp.data.model.NewsResponse
import com.example.jetnewsapp.presentation.ui.theme.Black
import com.example.jetnewsapp.presentation.ui.theme.Calisto
import com.example.jetnewsapp.presentation.ui.theme.NEWS_ITEM_HEIGHT
import com.example.jetnewsapp.presentation.ui.theme.RockWell
import com.example.jetnewsapp.utils.dummyNewsItem

@Composable
fun NewsItem(news: NewsResponse.Article, onNewsItemClick: () -> Unit) {
    // Saturation 0 turns every loaded image into grayscale.
    val imgSaturation = ColorMatrix().apply {
        setToSaturation(0f)
    }

    // The fixed height caps how much text can show, so both Texts use maxLines and ellipsis. The
    // weights 1f and 2f split the width 1:2; on a 360dp row the image slot gets 120dp, including
    // its 8dp padding, and the text column gets 240dp.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(NEWS_ITEM_HEIGHT)
            .clickable { onNewsItemClick() },
        verticalAlignment = Alignment.Top
    ) {
        // The newspaper drawable is shown while loading and on failure, so the slot is never
        // empty. Crop fills the slot and cuts off whatever overflows. A null contentDescription
        // keeps the image out of accessibility announcements.
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(news.urlToImage)
                .placeholder(R.drawable.newspaper)
                .error(R.drawable.newspaper)
                .build(),
            contentDescription = null,
            modifier = Modifier
                .fillMaxHeight()
                .weight(1f)
                .padding(8.dp),
            contentScale = ContentScale.Crop,
            colorFilter = ColorFilter.colorMatrix(imgSaturation)
        )
        Column(
            modifier = Modifier
                .fillMaxHeight()
                .weight(2f)
        ) {
            // Title is nullable. When it is null, no title Text is drawn and the content moves up
            // to the top of the column.
            news.title?.let {
                // lineHeight equals fontSize, so the two allowed lines take 36sp.
                Text(
                    text = it,
                    modifier = Modifier.padding(top = 8.dp, end = 4.dp),
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = RockWell,
                    lineHeight = 18.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2
                )
            }
            // Null content becomes an empty string, so this Text and its padding are always laid
            // out. Four lines at 18sp give at most 72sp of dimmed text.
            Text(
                text = news.content ?: "",
                modifier = Modifier.padding(top = 6.dp, end = 4.dp),
                color = Black.copy(alpha = .7f),
                fontSize = 15.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = Calisto,
                lineHeight = 18.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 4,
            )
        }
    }
}

@Preview
@Composable
fun NewsItemPreview() {
    // The empty trailing lambda is onNewsItemClick, so taps in the preview do nothing.
    NewsItem(news = dummyNewsItem) {

    }
}
