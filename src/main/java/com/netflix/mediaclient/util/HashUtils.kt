package com.netflix.mediaclient.util

import java.security.MessageDigest

/**
 * One-way hashes of ids (missing from the first commit), as the crash reporter hides the player's id:
 * the SHA-256 digest of the text's UTF-8 bytes, written as lowercase hex.
 */
object HashUtils {
    @JvmStatic
    fun digest(text: String): ByteArray = MessageDigest.getInstance("SHA-256").digest(text.toByteArray(Charsets.UTF_8))

    @JvmStatic
    fun createHash(digest: ByteArray): String = digest.joinToString("") { "%02x".format(it) }
}
