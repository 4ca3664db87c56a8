/*
 * Defines the brand sans font family as an extension on FontFamily's companion. It pairs twelve
 * font resources with six weights (Thin, Light, Normal, Medium, Bold and Black), each in normal
 * and italic style, for the text styles and locale fallbacks to use.
 */
package com.netflix.hawkins.consumer.tokens.text

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import com.netflix.nfgsdk.R

/**
 * Each call builds a new FontFamily. Compose resolves a requested weight and style against this
 * list, so a weight that is not listed is served by a nearby listed one.
 */
fun FontFamily.Companion.brandSans(): FontFamily = FontFamily(
    Font(
        R.font.netflix_sans_black_italic,
        FontWeight.Black,
        FontStyle.Italic,
    ),
    Font(R.font.netflix_sans_black, FontWeight.Black, FontStyle.Normal),
    Font(R.font.netflix_sans_bold_italic, FontWeight.Bold, FontStyle.Italic),
    Font(R.font.netflix_sans_bold, FontWeight.Bold, FontStyle.Normal),
    Font(R.font.netflix_sans_light_italic, FontWeight.Light, FontStyle.Italic),
    Font(R.font.netflix_sans_light, FontWeight.Light, FontStyle.Normal),
    Font(R.font.netflix_sans_regular_italic, FontWeight.Normal, FontStyle.Italic),
    Font(R.font.netflix_sans_regular, FontWeight.Normal, FontStyle.Normal),
    Font(R.font.netflix_sans_medium_italic, FontWeight.Medium, FontStyle.Italic),
    Font(R.font.netflix_sans_medium, FontWeight.Medium, FontStyle.Normal),
    Font(R.font.netflix_sans_thin_italic, FontWeight.Thin, FontStyle.Italic),
    Font(R.font.netflix_sans_thin, FontWeight.Thin, FontStyle.Normal),
)
