package com.netflix.mediaclient.util.strings.format

import android.content.Context
import android.icu.text.MessageFormat
import androidx.annotation.StringRes

/**
 * The string resource [id] with its ICU named arguments filled, e.g. `"date" to "May 1"` for a
 * string "Unlocked {date}".
 */
fun getFormattedString(@StringRes id: Int, context: Context, vararg arguments: Pair<String, Any?>): String =
    MessageFormat.format(context.getString(id), mapOf(*arguments))
