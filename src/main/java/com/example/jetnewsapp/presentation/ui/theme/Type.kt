/*
 * Font families from bundled font resources. RockWell maps FontWeight.Bold to its bold file, so
 * bold text such as ResultRow's titles uses real bold glyphs.
 */
package com.example.jetnewsapp.presentation.ui.theme

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import com.example.jetnewsapp.R

val Calisto = FontFamily(Font(R.font.calisto_mt_std))
val RockWell = FontFamily(Font(R.font.rockwell_std_regular), Font(R.font.rockwell_std_bold, FontWeight.Bold))
