/*
 * Converts a typography design token into a Compose TextStyle. It turns the token's size and line
 * height into sp, turns its numeric weight into a FontWeight, and applies the brand sans fonts.
 */
package com.netflix.hawkins.consumer.tokens.text

import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.unit.sp
import com.netflix.hawkins.consumer.tokens.Token

/**
 * The when has no else branch, so it compiles only while NETFLIX_SANS covers every value of
 * fontFamily's type.
 */
fun Token.Typography.toTextStyle(): TextStyle = when (fontFamily) {
    // Font padding is off and the line height is centred without trimming. The merged
    // ParagraphStyle repeats the same values.
    Token.Typography.FontFamily.NETFLIX_SANS -> TextStyle(
        fontSize = fontSize.sp,
        lineHeight = lineHeight.sp,
        fontWeight = FontWeight(fontWeight),
        fontFamily = FontFamily.brandSans(),
        platformStyle = PlatformTextStyle(includeFontPadding = false),
        lineHeightStyle = LineHeightStyle(
            LineHeightStyle.Alignment.Center,
            LineHeightStyle.Trim.None,
        ),
    ).merge(
        ParagraphStyle(
            lineHeight = lineHeight.sp,
            lineHeightStyle = LineHeightStyle(
                LineHeightStyle.Alignment.Center,
                LineHeightStyle.Trim.None,
            ),
        ),
    )
}
