/*
 * Draws a filled back-arrow icon, labelled "Назад" for screen readers and tinted with the
 * onSurface color of the color scheme given at construction.
 */
package com.example.seacard

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

class CardDetailBackIcon(
    private val colorScheme: ColorScheme
) {
    @Composable
    operator fun invoke() {
        Icon(
            Icons.Filled.ArrowBack,
            contentDescription = "Назад",
            tint = colorScheme.onSurface
        )
    }
}
