/*
 * Swaps every URL span in the text for one with the same URL and range that draws without
 * underline, then shows the result in this TextView.
 */
package com.netflix.mediaclient.extensions

import android.text.Spannable
import android.text.TextPaint
import android.text.style.URLSpan
import android.widget.TextView

fun TextView.stripLinkUnderlines(spanned: Spannable) {
    val spans = spanned.getSpans(0, spanned.length, URLSpan::class.java)
    spans.forEach { span ->
        val start = spanned.getSpanStart(span)
        val end = spanned.getSpanEnd(span)
        // The old span is removed first so its underline is no longer drawn over the same range.
        spanned.removeSpan(span)
        object : URLSpan(span.url) {
            override fun updateDrawState(tp: TextPaint) {
                super.updateDrawState(tp)
                tp.isUnderlineText = false
            }
        }.also { spanned.setSpan(it, start, end, 0) }
    }
    this.text = spanned
}
