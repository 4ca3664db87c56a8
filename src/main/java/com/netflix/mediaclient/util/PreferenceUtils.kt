/*
 * Reads and writes typed values in the single private "nfxpref" preferences file. Each write opens
 * its own editor and applies it, so a later read in the process sees the new value at once while
 * the disk write goes on in the background. Several public names are aliases: getString and the
 * three-argument diff read a string, putString and putMetric write one, and remove and the
 * two-argument diff delete a key.
 */
package com.netflix.mediaclient.util

import android.content.Context
import android.content.SharedPreferences

/**
 * The SDK's own preferences, one shared preferences file ("nfxpref"). Writes are applied at once;
 * commit and commitPrefs flush them to disk.
 */
object PreferenceUtils {
    private const val PREFS_NAME = "nfxpref"

    /**
     * The platform hands back the same instance for a given name, so fetching it on each call
     * needs no field.
     */
    private fun prefs(context: Context): SharedPreferences =
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    @JvmStatic
    fun getStringPref(context: Context, key: String, defaultValue: String?): String? =
        prefs(context).getString(key, defaultValue)

    @JvmStatic
    fun getString(context: Context, key: String, defaultValue: String?): String? = getStringPref(context, key, defaultValue)

    @JvmStatic
    fun diff(context: Context, key: String, defaultValue: String?): String? = getStringPref(context, key, defaultValue)

    @JvmStatic
    fun putStringPref(context: Context, key: String, value: String?) {
        // A null value removes the key, as Editor.putString treats null.
        prefs(context).edit().putString(key, value).apply()
    }

    @JvmStatic
    fun putString(context: Context, key: String, value: String?) = putStringPref(context, key, value)

    @JvmStatic
    fun putMetric(context: Context, key: String, value: String?) = putStringPref(context, key, value)

    /**
     * JvmOverloads also gives Java callers a two-argument form, where a missing key reads false.
     */
    @JvmStatic
    @JvmOverloads
    fun getBooleanPref(context: Context, key: String, defaultValue: Boolean = false): Boolean =
        prefs(context).getBoolean(key, defaultValue)

    @JvmStatic
    fun putBooleanPref(context: Context, key: String, value: Boolean) {
        prefs(context).edit().putBoolean(key, value).apply()
    }

    @JvmStatic
    fun getIntPref(context: Context, key: String, defaultValue: Int): Int = prefs(context).getInt(key, defaultValue)

    @JvmStatic
    fun putIntPref(context: Context, key: String, value: Int) {
        prefs(context).edit().putInt(key, value).apply()
    }

    @JvmStatic
    fun getLongPref(context: Context, key: String, defaultValue: Long): Long = prefs(context).getLong(key, defaultValue)

    @JvmStatic
    fun putLongPref(context: Context, key: String, value: Long) {
        prefs(context).edit().putLong(key, value).apply()
    }

    @JvmStatic
    fun removePref(context: Context, key: String) {
        prefs(context).edit().remove(key).apply()
    }

    @JvmStatic
    fun remove(context: Context, key: String) = removePref(context, key)

    /**
     * This overload deletes, while the three-argument diff reads; only the arity tells them apart.
     */
    @JvmStatic
    fun diff(context: Context, key: String) = removePref(context, key)

    /**
     * Records that the SDK config has been fetched at least once.
     */
    @JvmStatic
    fun markSdkConfigFetched(context: Context) = putBooleanPref(context, "nf_sdk_config_fetched", true)

    /**
     * Commits an editor with no changes of its own and returns commit's success flag.
     */
    @JvmStatic
    fun commitPrefs(context: Context): Boolean = prefs(context).edit().commit()

    @JvmStatic
    fun commit(context: Context): Boolean = commitPrefs(context)
}
