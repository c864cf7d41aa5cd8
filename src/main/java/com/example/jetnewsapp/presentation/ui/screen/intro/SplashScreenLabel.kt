/*
 * Shows the bold white label text, read from the start_reading string resource, as a child of a
 * Row.
 */
package com.example.jetnewsapp.presentation.ui.screen.intro

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight

import com.example.jetnewsapp.R
import com.example.jetnewsapp.presentation.ui.theme.RockWell

/**
 * The RowScope receiver means this can only be called inside a Row's content, and internal keeps
 * it within this module.
 */
@Composable
internal fun RowScope.SplashScreenLabel() {
    Text(
        text = stringResource(R.string.start_reading),
        color = Color.White,
        fontWeight = FontWeight.Bold,
        fontFamily = RockWell
    )
}
