package com.netflix.mediaclient.util.l10n

import android.content.Context
import java.util.Locale

fun defaultLocale(context: Context): Locale {
    // Only the first locale of the wrapped configuration is used; any further preferred locales
    // are ignored.
    val locale = LocaleContextWrapper.wrap(context).resources.configuration.locales.get(0)
    return if (locale.language.startsWith("ar", ignoreCase = true)) {
        // Arabic locales are forced to use Latin digits
        Locale.forLanguageTag("${locale.toLanguageTag()}-u-nu-latn")
    } else {
        locale
    }
}

/**
 * Returns this context wrapped with the app's locale configuration.
 */
fun Context.localizedContext(): Context = LocaleContextWrapper.wrap(this)
