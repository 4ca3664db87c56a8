package com.netflix.mediaclient.util

import android.content.SharedPreferences

/**
 * Strings read from and written to given preferences (in no file; written from the discovery menu's view
 * model): a missing value reads as the default.
 */
object Prefs {
    fun getString(preferences: SharedPreferences, key: String, defaultValue: String): String =
        preferences.getString(key, defaultValue) ?: defaultValue

    fun putString(preferences: SharedPreferences, key: String, value: String) {
        preferences.edit().putString(key, value).apply()
    }
}
