/*
 * Renders the card edit form with a validation message below it. The form's values and error text
 * live in MutableState holders passed in by the caller, so the form only reads and writes them.
 * Saving succeeds only when the name is not blank; then the edit dialog closes and onEdit receives
 * the values.
 */
package com.example.seacard

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp

class CardDetailEditContent(
    private val onEdit: (String, String, String, Int) -> Unit,
    private val coverAsset: String,
    private val onBack: () -> Unit,
    private val columnScope: ColumnScope,
    private val editName: MutableState<String>,
    private val editCode: MutableState<String>,
    private val editColor: MutableState<Int>,
    private val editError: MutableState<String>,
    private val showEditDialog: MutableState<Boolean>,
    private val editType: MutableState<String>
) {
    @Composable
    operator fun invoke() {
        // Only name and color respond to input. The code callback discards changes, and the type
        // has no field here, so editCode and editType reach onEdit unchanged.
        CardInputSection(
            name = editName.value,
            code = editCode.value,
            colorIndex = editColor.value,
            onNameChange = { editName.value = it },
            // The code is not editable here
            onCodeChange = { },
            onColorChange = { editColor.value = it },
            onSaveClick = {
                if (editName.value.isBlank()) {
                    // A name of only whitespace, such as "  ", counts as blank: nothing is saved
                    // and the dialog stays open.
                    editError.value = "Заполните имя карты"
                } else {
                    // The error is cleared on success so that a stale message is gone the next
                    // time the dialog opens.
                    showEditDialog.value = false
                    editError.value = ""
                    // Arguments go in the order name, code, type, color, which the onEdit lambda
                    // must expect.
                    onEdit(editName.value, editCode.value, editType.value, editColor.value)
                }
            },
            coverAsset = coverAsset,
            onBack = onBack,
            isEditMode = false,
            showHeaderAndFooter = true
        )
        if (editError.value.isNotEmpty()) {
            // align needs a ColumnScope receiver, so the scope given at construction is used to
            // centre the message.
            Text(
                editError.value,
                modifier = with(columnScope) { Modifier.align(Alignment.CenterHorizontally) },
                color = Color.Red,
                fontSize = 13.sp
            )
        }
    }
}
