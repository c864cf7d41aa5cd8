/*
 * Material 3 theme for the app: the default light scheme with only primary replaced by primaryRed.
 */
package com.example.jetnewsapp.presentation.ui.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable

@Composable
fun JetNewsAppTheme(content: @Composable () -> Unit) {
    MaterialTheme(colorScheme = lightColorScheme(primary = primaryRed), content = content)
}
