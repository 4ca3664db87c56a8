/*
 * Decodes URL-safe Base64 without line wraps; malformed input throws IllegalArgumentException.
 */
package com.netflix.mediaclient.util

import android.util.Base64

object StringDecoder {
    @JvmStatic
    fun decode(value: String): ByteArray = Base64.decode(value, Base64.URL_SAFE or Base64.NO_WRAP)
}
