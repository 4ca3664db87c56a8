/*
 * Stores strings and longs in an encrypted SharedPreferences file, which is opened lazily on the
 * first read or write. Each accessor catches any Throwable, logs it and returns a fallback: false
 * for a failed write, null for a string and -1 for a long. A stored -1 therefore reads the same as
 * a missing key or an error.
 */
package com.netflix.mediaclient.util

import android.content.Context
import android.content.SharedPreferences

import androidx.core.content.edit
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys

import com.netflix.mediaclient.Log

class SecurePreferences(private val context: Context) {

    lateinit var sharedPreferences: SharedPreferences

    fun putString(key: String, value: String?): Boolean {
        return try {
            // The core-ktx edit applies the change asynchronously by default, so true means the
            // change was applied in memory and queued, not that it was written to disk.
            encryptedPrefs.edit {
                putString(key, value)
            }
            true
        } catch (th: Throwable) {
            Log.errorWithArgs(TAG, "Failed to save to string preferences!", th)
            false
        }
    }

    fun getString(key: String): String? {
        return try {
            encryptedPrefs.getString(key, null)
        } catch (th: Throwable) {
            Log.errorWithArgs(TAG, "Failed to get string preferences!", th)
            null
        }
    }

    fun putLong(key: String, value: Long): Boolean {
        return try {
            encryptedPrefs.edit {
                putLong(key, value)
            }
            true
        } catch (th: Throwable) {
            Log.errorWithArgs(TAG, "Failed to save to long preferences!", th)
            false
        }
    }

    fun getLong(key: String): Long {
        return try {
            encryptedPrefs.getLong(key, -1)
        } catch (th: Throwable) {
            Log.errorWithArgs(TAG, "Failed to get long preferences!", th)
            -1
        }
    }

    /**
     * A lazy block is synchronized by default, so the key and the file are set up once, on the
     * first accessor call. If that setup throws, the exception surfaces inside the caller's try,
     * and the next access tries again.
     */
    private val encryptedPrefs: SharedPreferences by lazy {
        createEncryptedPrefs()
    }

    private fun createEncryptedPrefs(): SharedPreferences {
        val applicationContext = context.applicationContext
        // Returns the alias of an AES-256-GCM master key in the Android Keystore, creating the key
        // if it does not exist yet.
        val masterKeyAlias = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC)
        // Key names use deterministic AES-256-SIV so lookups by name still work; values use
        // AES-256-GCM.
        return EncryptedSharedPreferences.create(
            PREF_FILE_NAME,
            masterKeyAlias,
            applicationContext,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )
    }

    companion object {
        private const val TAG = "nf_securepref"
        private const val PREF_FILE_NAME = "nfgsdk_encrypted_shared_prefs"
    }
}
