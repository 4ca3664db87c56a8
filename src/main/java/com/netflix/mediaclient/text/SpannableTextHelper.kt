package com.netflix.mediaclient.text

import android.text.Spannable
import android.widget.TextView

/** Puts styled text with its links on a text view (missing from the first commit; written where the reCAPTCHA disclaimer names it). */
object SpannableTextHelper {
    fun applyLinks(textView: TextView, text: Spannable) {
        textView.setText(text, TextView.BufferType.SPANNABLE)
    }
}
