package com.netflix.mediaclient.ui.auth.login.phone

/** Where a country's flag image is. */
object CountryFlagUtils {
    /** The flag of a two-letter country code, from the app's assets (flags/<code>.png). */
    fun getCountryFlagAssetUrl(countryCode: String): String =
        "file:///android_asset/flags/${countryCode.lowercase()}.png"
}
