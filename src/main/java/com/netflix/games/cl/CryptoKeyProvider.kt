package com.netflix.games.cl

import javax.crypto.KeyGenerator
import javax.crypto.SecretKey

/**
 * The device's key for the MSL HMAC (missing from the first commit; on a device it comes out of the
 * Widevine session). Made once per provider, on first use.
 */
class CryptoKeyProvider {
    private val key: SecretKey by lazy { KeyGenerator.getInstance(ALGORITHM).generateKey() }

    fun hmacKey(): SecretKey = key

    companion object {
        const val ALGORITHM = "HmacSHA256"
    }
}
