package com.example.seacard.ui.theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance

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
val CardRed = Color(0xFFC62828)
val CardGreen = Color(0xFF2E7D32)
val CardOrange = Color(0xFFEF6C00)

/**
 * The colours a card can take; a card keeps the index of its colour in this list.
 */
val CardColors = listOf(CardWhite, BerlinAzure, CardRed, CardGreen, CardOrange)

/**
 * The text colour that stays readable on the given card colour.
 */
fun textColorOn(background: Color) = if (background.luminance() > 0.5f) CardTextBlack else MainTextWhite
