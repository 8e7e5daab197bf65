/*
 * Supplies the edit and delete entries of a dropdown menu. Each entry closes the menu and opens
 * its dialog by writing to MutableState flags that the caller passes in and observes.
 */
package com.example.seacard

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

class CardDetailDropdownItems(
    private val showMenu: MutableState<Boolean>,
    private val showEditDialog: MutableState<Boolean>,
    private val showDeleteDialog: MutableState<Boolean>
) {
    /**
     * As a ColumnScope extension, this can only be called where a ColumnScope receiver is in
     * scope, such as inside a dropdown menu's content lambda.
     */
    @Composable
    operator fun ColumnScope.invoke() {
        // Setting showMenu to false before raising the dialog flag leaves only the dialog on
        // screen. The text already names the item, so the icon has no description.
        DropdownMenuItem(
            text = { Text("Редактировать") },
            onClick = {
                showMenu.value = false
                showEditDialog.value = true
            },
            leadingIcon = {
                Icon(Icons.Default.Edit, contentDescription = null)
            }
        )
        DropdownMenuItem(
            text = { Text("Удалить") },
            onClick = {
                showMenu.value = false
                showDeleteDialog.value = true
            },
            leadingIcon = {
                Icon(Icons.Default.Delete, contentDescription = null)
            }
        )
    }
}
