/*
 * Shows one loyalty card with a top bar, a coloured card face and two dialogs, and reports changes
 * only through the callbacks it is given. Three remembered flags drive everything: the menu button
 * sets showMenu, the dropdown items get all three flags, and each dialog clears its own flag when
 * it closes. The screen never changes the card itself, so an edit shows only once the caller
 * passes an updated card.
 */
package com.example.seacard

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import com.example.seacard.ui.theme.CardColors
import com.example.seacard.ui.theme.textColorOn

/**
 * A loyalty card; colorIndex points into CardColors.
 */
data class Card(val name: String, val code: String, val coverAsset: String, val type: String, val colorIndex: Int)

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CardDetailScreen(
    card: Card,
    onBack: () -> Unit,
    onEdit: (String, String, String, Int) -> Unit,
    onDelete: () -> Unit
) {
    val colorScheme = MaterialTheme.colorScheme
    /**
     * These flags survive recomposition, and each stays false until the top bar or the menu sets
     * it.
     */
    val showMenu = remember { mutableStateOf(false) }
    val showEditDialog = remember { mutableStateOf(false) }
    val showDeleteDialog = remember { mutableStateOf(false) }
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(card.name) },
                navigationIcon = { IconButton(onClick = onBack) { CardDetailBackIcon(colorScheme)() } },
                actions = {
                    IconButton(onClick = { showMenu.value = true }) { CardDetailMenuIcon(colorScheme)() }
                    DropdownMenu(expanded = showMenu.value, onDismissRequest = { showMenu.value = false }) {
                        // The dropdown items receive the three flags themselves, which are the
                        // only link between the menu and the two dialogs below.
                        with(CardDetailDropdownItems(showMenu, showEditDialog, showDeleteDialog)) { invoke() }
                    }
                }
            )
        }
    ) { padding ->
        val color = CardColors[card.colorIndex]
        // colorIndex must be a valid index into CardColors, since the list lookup above throws
        // otherwise; the text colour is then derived from that fill.
        val textColor = textColorOn(color)
        Column(
            Modifier.padding(padding).padding(16.dp).fillMaxWidth().height(200.dp)
                .background(color, RoundedCornerShape(16.dp)).padding(20.dp)
        ) {
            // A cover missing from the map shows the card's name instead, so a card named Моя
            // карта with an unknown cover shows that name both here and in the title.
            Text(CoverNames.coverNameMap[card.coverAsset] ?: card.name, color = textColor, fontSize = 24.sp)
            Text(card.code, color = textColor, fontSize = 18.sp)
        }
    }
    /**
     * The dialogs sit outside the Scaffold, so they cover the whole screen while their flag is
     * true.
     */
    if (showEditDialog.value) {
        Dialog(onDismissRequest = { showEditDialog.value = false }) {
            // Remembered inside the dialog, so each opening starts again from the card's values.
            val editName = remember { mutableStateOf(card.name) }
            val editCode = remember { mutableStateOf(card.code) }
            val editColor = remember { mutableStateOf(card.colorIndex) }
            val editError = remember { mutableStateOf("") }
            val editType = remember { mutableStateOf(card.type) }
            Surface(shape = RoundedCornerShape(16.dp)) {
                Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    // The edit content gets both a close lambda and the flag itself, plus this
                    // column scope to place its fields in; the cover is passed as a plain value,
                    // so the form cannot change it.
                    CardDetailEditContent(
                        onEdit, card.coverAsset, { showEditDialog.value = false }, this,
                        editName, editCode, editColor, editError, showEditDialog, editType
                    )()
                }
            }
        }
    }
    /**
     * Confirming clears the flag before calling onDelete, so the dialog is already closed if the
     * caller keeps this screen; cancelling or dismissing only clears the flag.
     */
    if (showDeleteDialog.value) {
        AlertDialog(
            onDismissRequest = { showDeleteDialog.value = false },
            title = { Text("Удалить карту?") },
            confirmButton = {
                TextButton(onClick = { showDeleteDialog.value = false; onDelete() }) { Text("Удалить") }
            },
            dismissButton = { TextButton(onClick = { showDeleteDialog.value = false }) { Text("Отмена") } }
        )
    }
}
