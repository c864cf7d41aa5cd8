/*
 * Holds one dp constant, so every user of it shares the same value.
 */
package com.example.jetnewsapp.presentation.ui.theme

import androidx.compose.ui.unit.dp

val NEWS_ITEM_HEIGHT = 140.dp
