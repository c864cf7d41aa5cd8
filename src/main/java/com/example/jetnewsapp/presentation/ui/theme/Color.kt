/*
 * Shared colours; primaryRed also serves as the Material 3 theme's primary.
 */
package com.example.jetnewsapp.presentation.ui.theme

import androidx.compose.ui.graphics.Color

val Black = Color(0xFF000000)
val grey = Color(0xFF757575)
val primaryRed = Color(0xFFD32F2F)
