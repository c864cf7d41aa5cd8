package com.example.jetnewsapp.presentation.ui.theme

import androidx.compose.ui.graphics.Color

// The lower-case black that the detail screen uses; a file of its own, since on the JVM its getter
// would clash with Black's.
val black = Color(0xFF1C1C1C)
