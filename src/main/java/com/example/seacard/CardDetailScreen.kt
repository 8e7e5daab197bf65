package com.example.seacard

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.example.seacard.ui.theme.CardColors
import com.example.seacard.ui.theme.textColorOn

/**
 * A loyalty card; colorIndex points into CardColors.
 */
data class Card(val name: String, val code: String, val coverAsset: String, val type: String, val colorIndex: Int)

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CardDetailScreen(card: Card, onBack: () -> Unit) {
    val colorScheme = MaterialTheme.colorScheme
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(card.name) },
                navigationIcon = { IconButton(onClick = onBack) { CardDetailBackIcon(colorScheme)() } }
            )
        }
    ) { padding ->
        val color = CardColors[card.colorIndex]
        Column(
            Modifier.padding(padding).padding(16.dp).fillMaxWidth().height(200.dp)
                .background(color, RoundedCornerShape(16.dp)).padding(20.dp)
        ) {
            Text(CoverNames.coverNameMap[card.coverAsset] ?: card.name, color = textColorOn(color), fontSize = 24.sp)
            Text(card.code, color = textColorOn(color), fontSize = 18.sp)
        }
    }
}
