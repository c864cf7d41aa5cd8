package com.example.jetnewsapp.presentation.ui.theme

import androidx.compose.ui.graphics.Color

// The lower-case names that the detail and intro screens use; a file of their own, since on the JVM
// their getters would clash with Black, Calisto and RockWell.
val black = Color(0xFF1C1C1C)
val calisto = Calisto
val rockWell = RockWell
