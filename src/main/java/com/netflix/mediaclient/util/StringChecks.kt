package com.netflix.mediaclient.util

/**
 * Whether a name is a value the SDK stored encoded: URL-safe Base64, as file names allow.
 */
object StringChecks {
    @JvmStatic
    fun isEncoded(value: String?): Boolean {
        if (value.isNullOrEmpty()) return false
        return try {
            StringDecoder.decode(value)
            true
        } catch (e: IllegalArgumentException) {
            false
        }
    }
}
