package com.netflix.mediaclient.util.l10n

import android.content.res.Configuration
import java.util.Locale

/** Configurations that carry the user's locale, so the SDK's screens show in the user's language. */
object LocaleConfigurations {
    /** A copy of [configuration] with [locale] set; a null locale leaves it as it is. */
    @JvmStatic
    fun withLocale(configuration: Configuration, locale: Locale?): Configuration {
        val copy = Configuration(configuration)
        if (locale != null) copy.setLocale(locale)
        return copy
    }
}
