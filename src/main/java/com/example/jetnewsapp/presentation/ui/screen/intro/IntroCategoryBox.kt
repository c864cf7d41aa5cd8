/*
 * Overlays a category title on a cropped image, stacking both in one Box so the title sits at its
 * bottom-left corner.
 */
package com.example.jetnewsapp.presentation.ui.screen.intro

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp

import com.example.jetnewsapp.presentation.ui.theme.primaryRed
import com.example.jetnewsapp.presentation.ui.theme.RockWell

@Composable
fun IntroCategoryBox(
    modifier: Modifier = Modifier,
    painter: Painter,
    title: String
) {
    Box(modifier = modifier, contentAlignment = Alignment.BottomStart) {
        // Drawn first, so it sits beneath the text; Crop fills the bounds while keeping the aspect
        // ratio, and the null description keeps accessibility services from announcing it.
        Image(
            painter = painter,
            contentDescription = null,
            contentScale = ContentScale.Crop
        )
        // Modifier order matters here: the outer padding moves the label in from the corner, the
        // background fills next, and the inner 4dp padding widens that fill around the text.
        Text(
            text = title,
            modifier = Modifier
                .padding(start = 8.dp, bottom = 8.dp)
                .background(primaryRed)
                .padding(4.dp),
            color = Color.Black,
            fontFamily = RockWell
        )
    }
}
