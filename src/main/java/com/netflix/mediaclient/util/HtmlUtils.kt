package com.netflix.mediaclient.util

import android.text.Spanned
import androidx.core.text.HtmlCompat

/** HTML strings of the resources as styled text (missing from the first commit; written where the reCAPTCHA disclaimer names it). */
object HtmlUtils {
    fun fromHtml(html: String): Spanned = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY)
}
