/*
 * Drives CardDetailScreen through the Compose test rule, finding nodes by their visible texts and
 * content descriptions and recording each callback into local variables. Each test renders one
 * card, opens the top-bar menu where needed, and checks what the dialogs show and what reaches
 * onEdit, onDelete or onBack.
 */
package com.example.seacard

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.assertTextContains
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test

class CardDetailScreenTest {
    @get:Rule
    val rule = createComposeRule()

    /**
     * colorIndex 1 and type qr are the values the edit tests expect to find preselected or to get
     * back unchanged.
     */
    private val card = Card("Лапки", "1234", "4lapy.webp", "qr", 1)

    private fun chooseFromMenu(item: String) {
        rule.onNodeWithContentDescription("Меню").performClick()
        rule.onNodeWithText(item).performClick()
    }

    @Test
    fun showsCoverNameOrCardNameAndGoesBack() {
        // Held in state so that the later reassignment recomposes the screen without calling
        // setContent again.
        var shown by mutableStateOf(card)
        var backs = 0
        rule.setContent { CardDetailScreen(shown, onBack = { backs++ }, onEdit = { _, _, _, _ -> }, onDelete = {}) }
        rule.onNodeWithText("Четыре Лапы").assertExists()
        rule.onNodeWithContentDescription("Назад").performClick()
        assertEquals(1, backs)

        // An unknown cover falls back to the card's name, shown in the title and on the card.
        shown = Card("Моя карта", "1234", "unknown.webp", "", 0)
        // There are two matches: the top bar title and the card face.
        rule.onAllNodesWithText("Моя карта").assertCountEquals(2)
    }

    @Test
    fun menuOpensTheEditFormWithTheCardsValues() {
        rule.setContent { CardDetailScreen(card, onBack = {}, onEdit = { _, _, _, _ -> }, onDelete = {}) }
        rule.onNodeWithContentDescription("Меню").performClick()
        rule.onNodeWithText("Удалить").assertExists()
        rule.onNodeWithText("Редактировать").performClick()
        // The item vanishing shows that choosing it also closed the menu.
        rule.onNodeWithText("Редактировать").assertDoesNotExist()
        rule.onNodeWithText("Имя карты").assertTextContains("Лапки")
        rule.onNodeWithText("Номер карты").assertTextContains("1234")
        // The second selectable node, at index 1, matches the card's colorIndex.
        rule.onAllNodes(isSelectable())[1].assertIsSelected()
    }

    @Test
    fun editRejectsABlankNameThenSavesTheNewNameAndColour() {
        var edited: List<Any>? = null
        rule.setContent {
            CardDetailScreen(card, onBack = {}, onEdit = { n, c, t, i -> edited = listOf(n, c, t, i) }, onDelete = {})
        }
        chooseFromMenu("Редактировать")
        rule.onNodeWithText("Имя карты").performTextClearance()
        // Saving with a blank name must show the error and never reach onEdit.
        rule.onNodeWithText("Сохранить").performClick()
        rule.onNodeWithText("Заполните имя карты").assertExists()
        assertNull(edited)

        rule.onNodeWithText("Имя карты").performTextInput("Новая")
        rule.onAllNodes(isSelectable())[2].performClick()
        rule.onNodeWithText("Сохранить").performClick()
        // Code and type come back unchanged from the card, and the third selectable node gives
        // colour index 2.
        assertEquals(listOf("Новая", "1234", "qr", 2), edited)
        // A successful save closes the dialog and leaves no error text behind.
        rule.onNodeWithText("Сохранить").assertDoesNotExist()
        rule.onNodeWithText("Заполните имя карты").assertDoesNotExist()
    }

    @Test
    fun deleteAsksFirstAndCancelKeepsTheCard() {
        var deletes = 0
        rule.setContent { CardDetailScreen(card, onBack = {}, onEdit = { _, _, _, _ -> }, onDelete = { deletes++ }) }
        chooseFromMenu("Удалить")
        rule.onNodeWithText("Удалить карту?").assertExists()
        rule.onNodeWithText("Отмена").performClick()
        rule.onNodeWithText("Удалить карту?").assertDoesNotExist()
        rule.onNodeWithText("Четыре Лапы").assertExists()
        assertEquals(0, deletes)

        chooseFromMenu("Удалить")
        // onNodeWithText needs exactly one match, so this also proves the menu closed and that
        // only the dialog's confirm button says Удалить.
        rule.onNodeWithText("Удалить").performClick()
        assertEquals(1, deletes)
    }
}
