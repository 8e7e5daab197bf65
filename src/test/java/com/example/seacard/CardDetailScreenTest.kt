package com.example.seacard

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test

class CardDetailScreenTest {
    @get:Rule
    val rule = createComposeRule()

    @Test
    fun showsCoverNameOrCardNameAndGoesBack() {
        var card by mutableStateOf(Card("Лапки", "1234", "4lapy.webp", "", 0))
        var backs = 0
        rule.setContent { CardDetailScreen(card, onBack = { backs++ }) }
        rule.onNodeWithText("Четыре Лапы").assertExists()
        rule.onNodeWithContentDescription("Назад").performClick()
        assertEquals(1, backs)

        // An unknown cover falls back to the card's name, shown in the title and on the card.
        card = Card("Моя карта", "1234", "unknown.webp", "", 0)
        rule.onAllNodesWithText("Моя карта").assertCountEquals(2)
    }
}
