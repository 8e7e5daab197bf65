/*
 * Draws a vertical three-dot menu icon, labelled "Меню" for screen readers and tinted with the
 * color scheme's onSurface color.
 */
package com.example.seacard

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

class CardDetailMenuIcon(
    private val colorScheme: ColorScheme
) {
    @Composable
    operator fun invoke() {
        Icon(
            Icons.Default.MoreVert,
            contentDescription = "Меню",
            tint = colorScheme.onSurface
        )
    }
}
