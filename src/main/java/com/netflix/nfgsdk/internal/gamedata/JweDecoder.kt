/*
 * Decrypts a compact JWE string with AES-GCM and parses the plaintext JSON into GameData; the
 * public decoder value exposes the private decode function as a function value.
 */
@file:JvmName("JweDecoder")

package com.netflix.nfgsdk.internal.gamedata

import java.security.Key
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import okio.ByteString
import okio.ByteString.Companion.decodeBase64
import org.json.JSONObject

val decoder: (String, Key) -> GameData = { jwe, key -> decode(jwe, key) }

private fun ByteString.requireBytes(): ByteArray {
    return toByteArray()
}

private fun decode(jwe: String, key: Key): GameData {
    fun String.base64ToByteArray(): ByteArray {
        return decodeBase64()?.requireBytes()
            ?: throw IllegalArgumentException("JWE encrypted part could not be decoded. JWE key is malformed.")
    }

    // Compact JWE: header, encrypted key (unused), IV, ciphertext, tag
    val parts = jwe.split(".")
    // Fewer than five dot-separated parts cannot hold the IV, ciphertext and tag; extra parts are
    // ignored.
    if (parts.size < 5) {
        throw IllegalArgumentException("JWE encrypted key is malformed")
    }
    // The header's encoded text, not its decoded bytes, is fed in as additional authenticated
    // data.
    val aad = parts[0].toByteArray()
    val iv = parts[2].base64ToByteArray()
    val cipherText = parts[3].base64ToByteArray()
    val tag = parts[4].base64ToByteArray()

    val cipher = Cipher.getInstance("AES/GCM/NoPadding").also {
        val spec = GCMParameterSpec(128, iv)
        it.init(Cipher.DECRYPT_MODE, key, spec)
        it.updateAAD(aad)
    }
    // The JCE GCM cipher expects the 128-bit tag appended to the ciphertext; a wrong key, IV,
    // header or tag makes doFinal throw.
    val plainText = cipher.doFinal(cipherText + tag)
    val json = JSONObject(plainText.decodeToString())
    return GameData.fromJson(json)
}
