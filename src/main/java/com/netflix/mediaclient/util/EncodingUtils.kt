package com.netflix.mediaclient.util

import android.util.Base64

/**
 * Base64 as the SDK's tokens carry bytes (missing from the first commit; the websocket's nonce comes
 * as nonceB64 and its HMAC goes back the same way).
 */
object EncodingUtils {
    @JvmStatic
    fun encode(data: ByteArray): String = Base64.encodeToString(data, Base64.NO_WRAP)

    @JvmStatic
    fun decode(data: String): ByteArray = Base64.decode(data, Base64.DEFAULT)
}
