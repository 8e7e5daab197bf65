/*
 * Lays out the card form's controls straight into the caller's column, without any state of its
 * own: every value comes in as a parameter and every change goes out through a callback. The
 * caller must store the new name, code or colour and pass it back, or the field or swatch will not
 * change. The header and the save button share one flag, so they appear or vanish together.
 */
package com.example.seacard

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.example.seacard.ui.theme.CardColors
import com.example.seacard.ui.theme.FabColor
import com.example.seacard.ui.theme.FabTextColor
import com.example.seacard.ui.theme.textColorOn

/**
 * The card form: name, code and colour, with a header and a save button when showHeaderAndFooter
 * is set. It lays its parts out in the caller's column. The code can be changed only in edit mode.
 */
@Composable
fun CardInputSection(
    name: String,
    code: String,
    colorIndex: Int,
    onNameChange: (String) -> Unit,
    onCodeChange: (String) -> Unit,
    onColorChange: (Int) -> Unit,
    onSaveClick: () -> Unit,
    coverAsset: String,
    onBack: () -> Unit,
    isEditMode: Boolean,
    showHeaderAndFooter: Boolean
) {
    if (showHeaderAndFooter) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = onBack) { CardDetailBackIcon(MaterialTheme.colorScheme)() }
            // A cover missing from the map shows the current name, so the header follows the name
            // field as it is typed.
            Text(CoverNames.coverNameMap[coverAsset] ?: name, style = MaterialTheme.typography.titleLarge)
        }
    }
    OutlinedTextField(name, onNameChange, label = { Text("Имя карты") }, singleLine = true)
    // Outside edit mode the field still shows the code but accepts no typing, so onCodeChange is
    // not reached from it.
    OutlinedTextField(code, onCodeChange, label = { Text("Номер карты") }, singleLine = true, readOnly = !isEditMode)
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        // One circular swatch per entry of CardColors; clicking reports its position, so the third
        // swatch sends 2, and the check mark moves only once that index comes back as colorIndex.
        CardColors.forEachIndexed { index, color ->
            // The chosen swatch carries a check mark in a colour readable on it.
            Box(
                Modifier.size(36.dp).background(color, CircleShape).border(1.dp, Color.Gray, CircleShape)
                    .selectable(selected = index == colorIndex, onClick = { onColorChange(index) }),
                contentAlignment = Alignment.Center
            ) {
                if (index == colorIndex) Text("✓", color = textColorOn(color))
            }
        }
    }
    if (showHeaderAndFooter) {
        Button(
            onClick = onSaveClick,
            colors = ButtonDefaults.buttonColors(containerColor = FabColor, contentColor = FabTextColor)
        ) { Text("Сохранить") }
    }
}
