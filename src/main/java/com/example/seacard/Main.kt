/*
 * Runs a desktop window that shows one card built from the command line, keeping the card in
 * Compose state so that edits redraw both the screen and the window title.
 */
package com.example.seacard

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.window.Window
import androidx.compose.ui.window.application
import com.example.seacard.ui.theme.BlackBackground
import com.example.seacard.ui.theme.MainTextWhite

/**
 * Opens the card screen for one card: NAME CODE [COVER] [TYPE]. An edited card is printed as
 * "name, code, type, colour index", a deleted one as "name, code", tab-separated on one line.
 */
fun main(args: Array<String>) {
    // Fewer than two arguments throws IllegalArgumentException with the usage text before any
    // window opens.
    require(args.size >= 2) { "usage: NAME CODE [COVER] [TYPE]" }
    // Missing cover and type become empty strings and the colour index starts at 0, so the
    // arguments Shop 42 give Card(Shop, 42, "", "", 0).
    var card by mutableStateOf(Card(args[0], args[1], args.getOrElse(2) { "" }, args.getOrElse(3) { "" }, 0))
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
                CardDetailScreen(
                    card,
                    onBack = ::exitApplication,
                    onEdit = { name, code, type, colorIndex ->
                        card = card.copy(name = name, code = code, type = type, colorIndex = colorIndex)
                        println("$name\t$code\t$type\t$colorIndex")
                    },
                    onDelete = {
                        println("${card.name}\t${card.code}")
                        exitApplication()
                    }
                )
            }
        }
    }
}
