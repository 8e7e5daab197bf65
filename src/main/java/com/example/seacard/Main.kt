package com.example.seacard

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.ui.window.Window
import androidx.compose.ui.window.application
import com.example.seacard.ui.theme.BlackBackground
import com.example.seacard.ui.theme.MainTextWhite

/**
 * Opens the card screen for one card: NAME CODE [COVER] [TYPE].
 */
fun main(args: Array<String>) {
    require(args.size >= 2) { "usage: NAME CODE [COVER] [TYPE]" }
    val card = Card(args[0], args[1], args.getOrElse(2) { "" }, args.getOrElse(3) { "" }, 0)
    application {
        Window(onCloseRequest = ::exitApplication, title = card.name) {
            MaterialTheme(
                colorScheme = darkColorScheme(
                    background = BlackBackground,
                    surface = BlackBackground,
                    onBackground = MainTextWhite,
                    onSurface = MainTextWhite
                )
            ) {
                CardDetailScreen(card, onBack = ::exitApplication)
            }
        }
    }
}
