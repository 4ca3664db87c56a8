package com.netflix.hawkins.consumer.tokens.text

import android.content.Context
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import com.netflix.nfgsdk.R
import java.util.Locale

/**
 * Group 1 matches runs of ASCII digits and group 2 matches everything else, so the matches cover
 * the whole string in order. For example, "ab12c" gives "ab", "12", "c", and an empty string gives
 * no matches.
 */
private val digitRuns = Regex("([0-9]+)|([^0-9]+)")

/**
 * Font family for the context's primary locale: Thai and Arabic get their own fonts,
 * every other locale gets the brand sans family.
 */
private fun Context.fontFamilyFor(): FontFamily {
    // Falls back to the JVM default locale when resources, configuration or the first locale comes
    // back null.
    val locale =
        resources?.configuration?.locales?.get(0)
            ?: Locale.getDefault()
    return when (locale.language) {
        // Compares language codes only, so every Thai region gets this family. Medium and Bold
        // both use the bold file.
        Locale("th").language -> FontFamily(
            Font(R.font.graphik_th_medium_ttf, FontWeight.Normal, FontStyle.Normal),
            Font(R.font.graphik_th_bold_ttf, FontWeight.Medium, FontStyle.Normal),
            Font(R.font.graphik_th_bold_ttf, FontWeight.Bold, FontStyle.Normal),
        )

        Locale("ar").language -> FontFamily(
            Font(R.font.kufi_regular_ttf, FontWeight.Normal, FontStyle.Normal),
            Font(R.font.kufi_bold_ttf, FontWeight.Medium, FontStyle.Normal),
            Font(R.font.kufi_bold_ttf, FontWeight.Bold, FontStyle.Normal),
        )

        else -> FontFamily.brandSans()
    }
}

/**
 * Builds an [AnnotatedString] that uses the locale's font family, while digit runs keep the
 * brand sans family. Returns the plain text when the locale has no font family of its own.
 */
fun String.applyFallbackFonts(context: Context): AnnotatedString {
    val latinFontFamily = context.fontFamilyFor()
    // Any locale that resolves to the brand sans family skips building spans and gets the text
    // back without styling.
    if (latinFontFamily == FontFamily.brandSans()) return AnnotatedString(this)
    return buildAnnotatedString {
        digitRuns.findAll(this@applyFallbackFonts).forEach { match ->
            val fontFamily = if (match.groups[1] != null) FontFamily.brandSans() else latinFontFamily
            withStyle(SpanStyle(fontFamily = fontFamily)) { append(match.value) }
        }
    }
}

/**
 * Same as the [String] variant, keeping the existing annotations of each copied range.
 */
fun AnnotatedString.applyFallbackFonts(context: Context): AnnotatedString {
    val latinFontFamily = context.fontFamilyFor()
    // Returns the same instance, with its annotations as they were, when no locale family applies.
    if (latinFontFamily == FontFamily.brandSans()) return this
    return buildAnnotatedString {
        digitRuns.findAll(this@applyFallbackFonts).forEach { match ->
            val fontFamily = if (match.groups[1] != null) FontFamily.brandSans() else latinFontFamily
            withStyle(SpanStyle(fontFamily = fontFamily)) {
                // match.range is inclusive but TextRange's end is exclusive, hence the +1. For
                // example, range 3..4 becomes TextRange(3, 5).
                append(this@applyFallbackFonts.subSequence(TextRange(match.range.first, match.range.last + 1)))
            }
        }
    }
}
