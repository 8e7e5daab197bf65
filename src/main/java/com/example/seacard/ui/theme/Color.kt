package com.example.seacard.ui.theme

import androidx.compose.ui.graphics.Color

/**
 * Hex values are ARGB, so the leading FF makes each color fully opaque.
 */
val BlackBackground = Color(0xFF111111)
val CardWhite = Color(0xFFFFFFFF)
val CardTextBlack = Color(0xFF1C1C1C)
val MainTextWhite = Color(0xFFFFFFFF)
val FabColor = Color(0xFFFFFFFF)
val FabTextColor = Color(0xFF1C1C1C)
val BerlinAzure = Color(0xFF132440)
