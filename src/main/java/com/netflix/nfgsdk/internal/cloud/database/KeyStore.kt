/*
 * Supplies a stored encryption key string. getOrCreateKey reads it from the MSL secure store, or
 * from encrypted preferences when useMsl is false, under the given key name. If the value is
 * missing or empty, it generates 32 random bytes, Base64-encodes them, stores the result and
 * returns it as a CharArray. hasKey reports whether a non-empty value is already stored. Read and
 * write failures are logged and treated as no key.
 */
package com.netflix.nfgsdk.internal.cloud.database

import android.content.Context
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.securestore.SecureStoreProvider
import com.netflix.mediaclient.util.SecurePreferences
import android.util.Base64
import java.security.SecureRandom

internal class KeyStore(private val context: Context, private val key: String) {
    // Keys are kept in the MSL secure store
    private val useMsl = true
    private val prefReader by lazy { SecurePreferences(context) }

    /**
     * Returns null both when nothing is stored and when the store cannot be opened or read, so
     * callers cannot tell these cases apart.
     */
    private fun readMsl(): String? {
        return try {
            val mslStore = SecureStoreProvider.getStore()
            key?.let(mslStore::getString)
        } catch (t: Throwable) {
            Log.error(tag, t, "Failed to load MSL store from secure store")
            null
        }
    }

    private fun readPref(): String? {
        return try {
            prefReader.getString(key)
        } catch (t: Throwable) {
            Log.error(tag, t, "Failed to get from encrypted pref")
            null
        }
    }

    fun hasKey(): Boolean {
        return !(if (useMsl) readMsl() else readPref()).isNullOrEmpty()
    }

    fun getOrCreateKey(): CharArray {
        val existingKey = if (useMsl) readMsl() else readPref()
        if (existingKey != null && existingKey.isNotEmpty())
            return existingKey.toCharArray()

        // No key yet or bad old one? Create a new one and store it
        val byteArray = ByteArray(32)
        // 32 bytes encode to 44 Base64 characters, and NO_WRAP keeps them on one line without a
        // trailing newline.
        SecureRandom.getInstanceStrong().nextBytes(byteArray)
        val keyAsString = Base64.encodeToString(byteArray, Base64.NO_WRAP)

        if (useMsl) {
            try {
                val mslStore = SecureStoreProvider.getStore()
                key?.let { mslStore.putString(it, keyAsString) }
            } catch (t: Throwable) {
                Log.error(tag, t, "Failed to load MSL store from secure store")
            }
        } else {
            try {
                prefReader.putString(key, keyAsString)
            } catch (t: Throwable) {
                Log.error(tag, t, "Failed to put in encrypted pref")
            }
        }

        // If the write above failed, the key is still returned, but the next call finds nothing
        // stored and generates a different one.
        return keyAsString.toCharArray()
    }

    companion object {
        private const val tag = "nf_cloud_databaseKeyHandler"
    }
}
