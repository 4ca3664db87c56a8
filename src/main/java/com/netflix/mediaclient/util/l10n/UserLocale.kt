package com.netflix.mediaclient.util.l10n

import java.util.Locale

/** The locale the user's app UI shows in, as a language tag. */
class UserLocale(val languageTag: String) {
    fun toLocale(): Locale = Locale.forLanguageTag(languageTag)

    /** The locale's country (ISO code), empty when the tag names none. */
    val country: String
        get() = toLocale().country
}
