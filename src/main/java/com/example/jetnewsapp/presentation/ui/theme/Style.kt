package com.example.jetnewsapp.presentation.ui.theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.Font
import com.example.jetnewsapp.R

// The lower-case names that the detail and intro screens use; a file of their own, since on the JVM
// their getters would clash with Black, Calisto and RockWell.
val black = Color(0xFF1C1C1C)
val calisto = Calisto
val rockWell = FontFamily(Font(R.font.rockwell_std_regular))
