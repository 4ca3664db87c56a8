package com.netflix.mediaclient.ui.auth.login.phone

/**
 * A country of the phone number picker (missing from the first commit; written from its callers):
 * the country's id (its ISO code), its name and its calling code.
 */
data class PhoneCode(val id: String, val name: String, val code: String) {
    /** The country and its calling code as the picker labels them, e.g. "US +1". */
    val formattedCountryCode: String
        get() = "$id +$code"
}
